/*
 * Adapts a java.util.Random to RandomSource: nextInt delegates to whatever getImpl returns on each
 * call.
 */
package app.random;

import java.util.Random;

/** A RandomSource whose values come from a java.util.Random chosen by the subclass. */
public abstract class PlatformRandomSource extends RandomSource {

    public abstract Random getImpl();

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }
}
