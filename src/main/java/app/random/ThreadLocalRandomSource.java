package app.random;

import g3.j_2;

import java.util.Random;

import u6.a_2;

public final class ThreadLocalRandomSource extends PlatformRandomSource {

    public final j_2 randomStorage = new j_2(1);

    /**
     * Throws ClassCastException if randomStorage.get() yields anything other than a Random.
     */
    @Override
    public final Random getImpl() {
        Object obj = this.randomStorage.get();
        a_2.f(obj, "implStorage.get()");
        return (Random) obj;
    }
}
