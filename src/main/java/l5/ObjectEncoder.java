package l5;

/** Encodes a value as a message, field by field, into an ObjectEncoderContext. */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
