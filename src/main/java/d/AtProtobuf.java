/*
 * Mutable builder: set tag and intEncoding, then build copies both into a new ProtobufImpl; tag
 * starts at 0.
 */
package d;

import o5.Protobuf;

/** Builds a @Protobuf config: the field number and the integer encoding. */
public final class AtProtobuf {
    public int tag;
    public Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;

    public static AtProtobuf builder() {
        return new AtProtobuf();
    }

    public o5.ProtobufImpl build() {
        return new o5.ProtobufImpl(tag, intEncoding);
    }
}
