/*
 * Abstract integer random source with two shared instances: a platform-supplied default and a
 * serializable one.
 */
package app.random;

public abstract class RandomSource {
    public static final RandomSource defaultRandom;
    public static final SerializableRandomSource serializableRandom = new SerializableRandomSource();

    static {
        defaultRandom = f7.PlatformImplementations.IMPLEMENTATIONS.defaultPlatformRandom();
    }


    public abstract int nextInt();
}
