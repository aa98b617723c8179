package o5;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * The fields serve two uses. b reads them as the object-encoder map, the value-encoder map and the
 * fallback encoder, while a reads them as builder values.
 */
public final class g_2 {
    public Object a;
    public Object b;
    public Object c;

    public final void b(n2.a_2 value, ByteArrayOutputStream stream) throws IOException {
        Map objectEncoders;
        ProtobufDataEncoderContext encoder = new ProtobufDataEncoderContext(stream, objectEncoders = (Map) this.a, (Map) b, (l5.ObjectEncoder) c);
        l5.Encoder encoderForValue = (l5.ObjectEncoder) objectEncoders.get(n2.a_2.class);
        if (encoderForValue == null) {
            // Encoding fails with l5.EncodingException unless an encoder is registered for n2.a_2.
            throw new l5.EncodingException("No encoder for " + String.valueOf(n2.a_2.class));
        }
        encoderForValue.encode(value, encoder);
    }

    public g_2(Object token, Object expirationTimestamp, Object status) {
        this.a = token;
        this.b = expirationTimestamp;
        this.c = status;
    }

    public g_2() {
    }

    /**
     * Only b is required, so a and c may be null.
     */
    public final u5.b_2 a() {
        String missing;
        if ((Long) b == null) {
            missing = " tokenExpirationTimestamp";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new u5.b_2((String) a, (Long) b, (u5.f_2) c);
    }
}
