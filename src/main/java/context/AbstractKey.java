/*
 * A key that keeps a base key and a predicate, flattening one level: wrapping another AbstractKey
 * stores that key's base rather than the wrapper itself.
 */
package context;

import function.InstancePredicate;

import function.KeyPredicate;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractKey implements Key {

    public final Key baseKey;

    public final KeyPredicate keyPredicate;

    public AbstractKey(Key baseKey, InstancePredicate predicate) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.keyPredicate = predicate;
        Key entryKey = baseKey instanceof AbstractKey ? ((AbstractKey) baseKey).baseKey : baseKey;
        this.baseKey = entryKey;
    }
}
