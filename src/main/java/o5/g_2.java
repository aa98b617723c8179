package o5;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.installations.remote.TokenResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * The fields serve two uses. encode reads them as the object-encoder map, the value-encoder map and
 * the fallback encoder, while buildTokenResult reads them as builder values.
 */
public final class g_2 {
    public Object a;
    public Object b;
    public Object c;

    public final void encode(ClientMetrics value, ByteArrayOutputStream stream) throws IOException {
        Map objectEncoders;
        ProtobufDataEncoderContext encoder = new ProtobufDataEncoderContext(stream, objectEncoders = (Map) this.a, (Map) b, (l5.ObjectEncoder) c);
        l5.Encoder encoderForValue = (l5.ObjectEncoder) objectEncoders.get(ClientMetrics.class);
        if (encoderForValue == null) {
            // Encoding fails with l5.EncodingException unless an encoder is registered for
            // ClientMetrics.
            throw new l5.EncodingException("No encoder for " + String.valueOf(ClientMetrics.class));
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
    public final TokenResult buildTokenResult() {
        String missing;
        if ((Long) b == null) {
            missing = " tokenExpirationTimestamp";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TokenResult((String) a, (Long) b, (TokenResult.ResponseCode) c);
    }
}
