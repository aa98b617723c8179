/*
 * Exposes one shared instance, and its defaultPlatformRandom returns a new ThreadLocalRandomSource
 * on every call instead of a cached one.
 */
package f7;

import app.random.RandomSource;
import app.random.ThreadLocalRandomSource;

/** The platform's implementations; defaultPlatformRandom() makes the default RandomSource. */
public final class PlatformImplementations {
    public static final PlatformImplementations IMPLEMENTATIONS = new PlatformImplementations();

    public RandomSource defaultPlatformRandom() {
        return new ThreadLocalRandomSource();
    }
}
