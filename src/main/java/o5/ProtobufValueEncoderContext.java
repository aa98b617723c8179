/*
 * Turns a value encoder's single scalar write into a field write on the shared
 * ProtobufDataEncoderContext, using the field and skipDefault the owner has set. Each add checks
 * and sets encoded before forwarding, so until encoded is cleared again a second add of either
 * kind throws EncodingException.
 */
package o5;

import java.io.IOException;

/**
 * Lets a value encoder write one scalar into the field prepared by ProtobufDataEncoderContext.add. Flag encoded allows a
 * single write per preparation, field holds the field and skipDefault holds skipDefault.
 */
public final class ProtobufValueEncoderContext implements l5.ValueEncoderContext {
    public l5.FieldDescriptor field;
    public final ProtobufDataEncoderContext objEncoderCtx;
    public boolean encoded = false;
    public boolean skipDefault = false;

    @Override // l5.ValueEncoderContext
    public final l5.ValueEncoderContext add(boolean z) throws IOException {
        if (encoded) {
            throw new l5.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // Set before the write, so a write that throws still counts as the one value.
        encoded = true;
        // A boolean goes out through the integer write, true as 1 and false as 0.
        objEncoderCtx.add(field, z ? 1 : 0, skipDefault);
        return this;
    }

    @Override // l5.ValueEncoderContext
    public final l5.ValueEncoderContext add(String s) throws IOException {
        if (encoded) {
            throw new l5.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
        objEncoderCtx.add(field, s, skipDefault);
        return this;
    }

    public ProtobufValueEncoderContext(ProtobufDataEncoderContext objEncoderCtx) {
        this.objEncoderCtx = objEncoderCtx;
    }
}
