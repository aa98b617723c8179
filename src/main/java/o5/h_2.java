package o5;

import java.io.IOException;

/**
 * Lets a value encoder write one scalar into the field prepared by f_2.b. Flag a allows a single
 * write per preparation, c holds the field and b holds skipDefault.
 */
public final class h_2 implements l5.ValueEncoderContext {
    public l5.FieldDescriptor c;
    public final f_2 d;
    public boolean a = false;
    public boolean b = false;

    @Override // l5.ValueEncoderContext
    public final l5.ValueEncoderContext add(boolean z) throws IOException {
        if (a) {
            throw new l5.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        a = true;
        l5.FieldDescriptor currentField = c;
        boolean skip = this.b;
        d.d(currentField, z ? 1 : 0, skip);
        return this;
    }

    @Override // l5.ValueEncoderContext
    public final l5.ValueEncoderContext add(String s) throws IOException {
        if (a) {
            throw new l5.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        a = true;
        l5.FieldDescriptor currentField = c;
        boolean skip = this.b;
        d.b(currentField, s, skip);
        return this;
    }

    public h_2(f_2 d) {
        this.d = d;
    }
}
