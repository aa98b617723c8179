package app.random;

import g3.PerThreadStorage;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies its Random from randomStorage on each getImpl call and fails with a Kotlin null-check
 * error if the storage yields null.
 */
public final class ThreadLocalRandomSource extends PlatformRandomSource {

    public final PerThreadStorage randomStorage = new PerThreadStorage(1);

    @Override
    public final Random getImpl() {
        Object obj = this.randomStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
