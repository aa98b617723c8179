/*
 * Kept at runtime because encoders fetch it from a FieldDescriptor's properties. tag is the field
 * number, and intEncoding's ordinal picks varint, ZigZag or fixed width.
 */
package o5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The @Protobuf config of a field: its number and how its integers are written. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;

    /** DEFAULT a varint, SIGNED a ZigZag varint, FIXED little-endian fixed width. */
    enum IntEncoding { DEFAULT, SIGNED, FIXED }
}
