/*
 * Checks protobuf output byte by byte. field builds a descriptor whose AtProtobuf property carries
 * a tag and an integer encoding. encode registers the message encoder under ClientMetrics, a
 * Locale encoder, and a catch-all value encoder under Object, then writes one new ClientMetrics to
 * a byte array. One test expects every value kind in its wire form; the other expects an
 * EncodingException for a field with no tag, a value encoder that writes twice, or no message
 * encoder, and checks buildTokenResult.
 */
package o5;

import static org.junit.Assert.*;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.installations.remote.TokenResult;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;

/**
 * g_2.encode encodes a ClientMetrics through its registered encoder (ProtobufDataEncoderContext,
 * ProtobufValueEncoderContext).
 */
public class ProtobufEncoderTest {
    private static final l5.FieldDescriptor F1 = field(1, Protobuf.IntEncoding.DEFAULT);

    private static l5.FieldDescriptor field(int tag, Protobuf.IntEncoding encoding) {
        d.AtProtobuf config = d.AtProtobuf.builder();
        config.tag = tag;
        config.intEncoding = encoding;
        x2.FieldDescriptorBuilder builder = l5.FieldDescriptor.builder("f" + tag);
        builder.withProperty(config.build());
        return builder.build();
    }

    private static byte[] encode(l5.ObjectEncoder<ClientMetrics> message, l5.ValueEncoder<Object> valueEncoder) throws Exception {
        Map<Class<?>, Object> objects = new HashMap<>(), values = new HashMap<>();
        // A null message leaves ClientMetrics with no encoder, the case refusesWhatItCannotEncode
        // expects to fail.
        if (message != null) objects.put(ClientMetrics.class, message);
        // Lets field 12 test a nested message: Locale.ROOT is written through this encoder as an
        // embedded message holding field 1.
        objects.put(Locale.class, (l5.ObjectEncoder<Locale>) (v, c) -> c.add(F1, "x"));
        // Keyed by Object, so field 14's plain Object goes through the value encoder and is
        // written as "v".
        values.put(Object.class, valueEncoder);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new g_2(objects, values, null).encode(new ClientMetrics(), out);
        return out.toByteArray();
    }

    @Test
    public void encodesEachKindByItsFieldConfig() throws Exception {
        Protobuf.IntEncoding fixed = Protobuf.IntEncoding.FIXED, plain = Protobuf.IntEncoding.DEFAULT;
        Map<String, Integer> map = new HashMap<>();
        map.put("k", 5);
        // Field 2 holds 300 as a varint: key (2 << 3) | 0 = 0x10, then 300's low seven bits 0x2c
        // with the continuation bit give 0xac, and 300 >> 7 = 2 gives 0x02. Field 3 is
        // zigzag-encoded, so -2 becomes 3.
        byte[] encoded = encode((v, c) -> c.add(F1, "hi").add(field(2, plain), 300)
                .add(field(3, Protobuf.IntEncoding.SIGNED), -2).add(field(4, fixed), 1).add(field(5, fixed), 1L)
                .add(field(6, fixed), 1.5).add(field(7, fixed), 1.5f).add(field(8, plain), true)
                .add(field(9, fixed), new byte[] {7}).add(field(10, plain), Arrays.asList(1, 0))
                .add(field(11, fixed), map).add(field(12, fixed), Locale.ROOT)
                .add(field(13, plain), LogEventDropped.Reason.CACHE_FULL).add(field(14, fixed), new Object())
                .add(F1, 0).add(F1, "").add(F1, null).add(F1, false), (v, c) -> c.add("v"));
        // Fields 1-14 in turn; the zero, empty, null and false values after them are left out.
        assertEquals("0a 02 68 69 10 ac 02 18 03 25 01 00 00 00 29 01 00 00 00 00 00 00 00"
                + " 31 00 00 00 00 00 00 f8 3f 3d 00 00 c0 3f 40 01 4a 01 07 50 01 50 00"
                + " 5a 05 0a 01 6b 10 05 62 03 0a 01 78 68 02 72 01 76",
                HexFormat.ofDelimiter(" ").formatHex(encoded));
    }

    @Test
    public void refusesWhatItCannotEncode() {
        // Built with no AtProtobuf property, so it carries no tag to write.
        l5.FieldDescriptor bare = l5.FieldDescriptor.builder("bare").build();
        assertThrows(l5.EncodingException.class, () -> encode((v, c) -> c.add(bare, "x"), null));
        assertThrows(l5.EncodingException.class, () -> encode((v, c) -> c.add(F1, new Object()), (v, c) -> c.add("a").add(true)));
        assertThrows(l5.EncodingException.class, () -> encode(null, null));
        assertThrows(IllegalStateException.class, () -> new g_2("t", null, null).buildTokenResult());
        assertEquals(Long.valueOf(9), new g_2("t", 9L, TokenResult.ResponseCode.OK).buildTokenResult().tokenExpirationTimestamp);
    }
}
