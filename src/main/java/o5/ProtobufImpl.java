/*
 * Holds a field number and an integer encoding as a live Protobuf annotation value, so code that
 * reads such annotations can also take one made in code. annotationType returns Protobuf.class, so
 * a map keyed by annotation type, such as FieldDescriptorBuilder's, files it under Protobuf.
 */
package o5;

import java.lang.annotation.Annotation;

/** A @Protobuf config built at run time (d.AtProtobuf): the field number and the integer encoding. */
public final class ProtobufImpl implements Protobuf {
    public final int tag;
    public final Protobuf.IntEncoding intEncoding;

    public ProtobufImpl(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
