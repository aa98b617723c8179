package l5;

/** Encodes a value as a single scalar into a ValueEncoderContext. */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
