package app.random;

import java.io.Serializable;

/**
 * Stateless, serializable source that forwards every nextInt call to RandomSource.defaultRandom.
 */
public final class SerializableRandomSource extends RandomSource implements Serializable {
    @Override
    public final int nextInt() {
        return RandomSource.defaultRandom.nextInt();
    }
}
