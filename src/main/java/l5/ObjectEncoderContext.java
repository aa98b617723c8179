/*
 * Each add writes one field and returns the context so calls chain. ProtobufDataEncoderContext
 * implements all four, and its versions skip default values.
 */
package l5;

import java.io.IOException;

/** Where an object encoder writes the fields of a message. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
