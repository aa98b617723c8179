/*
 * Each thread's first get calls initialValue, so kind 1 gives every thread its own Random, and any
 * other kind gives null.
 */
package g3;

import java.util.Random;

/** Per-thread storage; kind 1 gives each thread its own java.util.Random. */
public final class PerThreadStorage extends ThreadLocal<Object> {
    public final int kind;

    public PerThreadStorage(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 1 ? new Random() : null;
    }
}
