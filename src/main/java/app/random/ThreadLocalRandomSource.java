package app.random;

import g3.j_2;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends PlatformRandomSource {

    public final j_2 randomStorage = new j_2(1);

    /**
     * Throws ClassCastException if randomStorage.get() yields anything other than a Random.
     */
    @Override
    public final Random getImpl() {
        Object obj = this.randomStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
