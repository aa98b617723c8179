package f7;

import app.random.RandomSource;
import app.random.ThreadLocalRandomSource;

/** The platform's implementations; b() makes the default RandomSource. */
public final class c_2 {
    public static final c_2 a = new c_2();

    public RandomSource b() {
        return new ThreadLocalRandomSource();
    }
}
