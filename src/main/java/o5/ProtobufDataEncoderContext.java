/*
 * Serializes objects into protobuf wire bytes on stream a, picking each value's wire format from
 * its runtime type and each field's number and integer style from the Protobuf annotation in its
 * FieldDescriptor. The ObjectEncoderContext add methods skip defaults and forward to the
 * three-argument add methods, which write tags and payloads through writeVarInt32 and
 * writeVarInt64. Nested messages go through doEncode, which measures by swapping a counter into a.
 * Registered encoders are found by exact class, and they call back into this same context, so
 * encoding recurses over one shared stream.
 */
package o5;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import d.AtProtobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Writes values in the protobuf wire format to the stream in a. A tag is the field number shifted
 * left by three, ORed with the wire type: 0 varint, 1 fixed 64-bit, 2 length-delimited, 5 fixed
 * 32-bit. A string in field 3 gets tag 3 << 3 | 2 = 26.
 */
public final class ProtobufDataEncoderContext implements l5.ObjectEncoderContext {
    /**
     * Strings are turned into bytes with it before their length is written, so the prefix counts
     * UTF-8 bytes, not chars.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Field 1 of each map-entry message, built in the static block below.
     */
    public static final l5.FieldDescriptor MAP_KEY_DESC;
    public static final l5.FieldDescriptor MAP_VALUE_DESC;
    public static final n5.MapEntryEncoder DEFAULT_MAP_ENCODER;
    /**
     * One context is reused for every value encoder, and add resets its fields before each call.
     */
    public final ProtobufValueEncoderContext valueEncoderContext = new ProtobufValueEncoderContext(this);
    /**
     * This is not final because doEncode swaps in a byte counter during its first pass and then
     * restores it.
     */
    public OutputStream a;
    /**
     * Exact-class table checked after every built-in type, and its values must be ObjectEncoder
     * instances.
     */
    public final Map objectEncoders;
    /**
     * Checked after objectEncoders, and a hit writes one scalar through valueEncoderContext.
     */
    public final Map valueEncoders;
    public final l5.ObjectEncoder fallbackEncoder;

    static {
        // Map entries are written as nested messages with the key as field 1 and the value as
        // field 2.
        x2.FieldDescriptorBuilder keyBinding = l5.FieldDescriptor.builder("key");
        AtProtobuf keyBuilder = AtProtobuf.builder();
        // Map keys use field number 1, so a string key gets tag byte 1 << 3 | 2 = 10.
        keyBuilder.tag = 1;
        keyBinding.withProperty(keyBuilder.build());
        MAP_KEY_DESC = keyBinding.build();
        x2.FieldDescriptorBuilder valueBinding = l5.FieldDescriptor.builder("value");
        AtProtobuf valueBuilder = AtProtobuf.builder();
        // A string value in field 2 gets tag byte 2 << 3 | 2 = 18.
        valueBuilder.tag = 2;
        valueBinding.withProperty(valueBuilder.build());
        MAP_VALUE_DESC = valueBinding.build();
        // One instance serves every Map field, since the encoder keeps no per-call state.
        DEFAULT_MAP_ENCODER = new n5.MapEntryEncoder(1);
    }

    /**
     * Returns the field number from the field's annotation. A field without the annotation throws
     * l5.EncodingException.
     */
    public static int getTag(l5.FieldDescriptor fieldDescriptor) {
        // properties is keyed by annotation type, so the config is found under Protobuf.class.
        Protobuf config = (Protobuf) (Annotation) fieldDescriptor.properties.get(Protobuf.class);
        if (config == null) {
            throw new l5.EncodingException("Field has no @Protobuf config");
        }
        // Reads ProtobufImpl's tag field directly, so the stored annotation must be that class or
        // the cast throws ClassCastException.
        return ((ProtobufImpl) config).tag;
    }

    /**
     * Dispatches on the runtime type, and the order matters. Double and Float are tested before
     * Number so they keep fixed-width encoding instead of becoming varints. Null is always
     * omitted, whatever skipDefault says.
     */
    public final ProtobufDataEncoderContext add(l5.FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence) value;
            // An empty string is dropped only when skipping defaults, otherwise field 3 gets 0x1A
            // 0x00.
            if (skipDefault && sequence.length() == 0) {
                return this;
            }
            // Wire type 2 writes the tag, the byte length and then the bytes, so "hi" in field 3
            // is 0x1A 0x02 0x68 0x69.
            writeVarInt32(getTag(field) << 3 | 2);
            byte[] bytes = sequence.toString().getBytes(UTF_8);
            // The byte count is the length, not sequence.length(), because a character outside
            // ASCII takes two or more bytes.
            writeVarInt32(bytes.length);
            a.write(bytes);
            return this;
        }
        if (value instanceof Collection) {
            // Elements are written with skipDefault false, so empty strings and zeros inside a
            // list are still written and the element count is kept.
            for (Object item : (Collection) value) {
                // Each element repeats the field's tag, so with default varints the ints 1 and 2
                // in field 4 become 0x20 0x01 0x20 0x02, not a packed run.
                add(field, item, false);
            }
            return this;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                // Each entry becomes its own length-delimited message under the same field, again
                // without skipping defaults.
                doEncode(DEFAULT_MAP_ENCODER, field, entry, false);
            }
            return this;
        }
        if (value instanceof Double) {
            double doubleValue = (Double) value;
            // -0.0 equals 0.0, so it is skipped like zero when skipDefault is set. NaN is always
            // written.
            if (!skipDefault || doubleValue != 0.0) {
                // Wire type 1 is followed by eight little-endian IEEE bytes, so 1.0 in field 2 is
                // 0x11 then 00 00 00 00 00 00 F0 3F.
                writeVarInt32(getTag(field) << 3 | 1);
                a.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            }
            return this;
        }
        if (value instanceof Float) {
            float floatValue = (Float) value;
            if (!skipDefault || floatValue != 0.0F) {
                // Wire type 5 is followed by four little-endian bytes, so 1.0f is 00 00 80 3F.
                writeVarInt32(getTag(field) << 3 | 5);
                a.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return this;
        }
        if (value instanceof Number) {
            // Every other Number widens to long and takes the long path, so an Integer in a FIXED
            // field gets eight bytes, not four.
            add(field, ((Number) value).longValue(), skipDefault);
            return this;
        }
        if (value instanceof Boolean) {
            // A boolean becomes int 0 or 1, so false is left out whenever skipDefault is set.
            add(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return this;
        }
        if (value instanceof byte[]) {
            byte[] byteArray = (byte[]) value;
            if (skipDefault && byteArray.length == 0) {
                return this;
            }
            // Uses the same length-delimited layout as a string, with the array written as given.
            writeVarInt32(getTag(field) << 3 | 2);
            writeVarInt32(byteArray.length);
            a.write(byteArray);
            return this;
        }
        Class type = value.getClass();
        // The lookup is by exact class, so a subclass of a registered type falls through to the
        // later checks.
        l5.ObjectEncoder encoder = (l5.ObjectEncoder) this.objectEncoders.get(type);
        if (encoder != null) {
            // The caller's skipDefault passes through, so only a skipping caller drops an
            // encoder's empty message.
            doEncode(encoder, field, value, skipDefault);
            return this;
        }
        Class valueType = value.getClass();
        l5.Encoder valueEncoder = (l5.ValueEncoder) valueEncoders.get(valueType);
        if (valueEncoder != null) {
            ProtobufValueEncoderContext context = this.valueEncoderContext;
            // Clearing the flag allows exactly one value per call, and ProtobufValueEncoderContext
            // throws on a second write.
            context.encoded = false;
            context.field = field;
            context.skipDefault = skipDefault;
            valueEncoder.encode(value, context);
            return this;
        }
        if (value instanceof ProtoEnum) {
            add(field, ((LogEventDropped.Reason) value).number, true);
            return this;
        }
        if (value instanceof Enum) {
            // Ordinal 0 is always omitted here, regardless of skipDefault.
            add(field, ((Enum) value).ordinal(), true);
            return this;
        }
        // Anything unmatched goes to the fallback encoder as a nested message.
        doEncode(fallbackEncoder, field, value, skipDefault);
        return this;
    }

    /**
     * Encodes an int by the annotation's integer type: ordinal 0 is a plain varint, 1 a ZigZag
     * varint, 2 fixed 32-bit little-endian. Any other ordinal writes nothing, not even the tag.
     */
    public final void add(l5.FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        // Zero is every encoding's default, so with skipDefault a 0 writes nothing, not even the
        // tag.
        if (skipDefault && value == 0) {
            return;
        }
        // Fetches the config itself rather than calling getTag, because intEncoding is needed as
        // well as the tag.
        Protobuf config = (Protobuf) (Annotation) field.properties.get(Protobuf.class);
        if (config == null) {
            throw new l5.EncodingException("Field has no @Protobuf config");
        }
        ProtobufImpl protobuf = (ProtobufImpl) config;
        // Only the ordinal is compared, so reordering IntEncoding's constants would change which
        // branch each encoding takes.
        int ordinal = protobuf.intEncoding.ordinal();
        int fieldNumber = protobuf.tag;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    writeVarInt32(fieldNumber << 3 | 5);
                    // FIXED writes the int's four bytes little-endian, so 1 is 01 00 00 00 and -1
                    // is FF FF FF FF.
                    a.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                }
            } else {
                // ZigZag maps -1 to 1, 1 to 2 and -2 to 3, so small negatives stay one byte.
                writeVarInt32(fieldNumber << 3);
                // ZigZag encoding for signed values
                writeVarInt32(value << 1 ^ value >> 31);
            }
        } else {
            // Wire type 0 makes the tag just the shifted field number, so field 1 gives 0x08, and
            // 150 follows as 0x96 0x01.
            writeVarInt32(fieldNumber << 3);
            // A negative int is written in its unsigned 32-bit form, which takes five bytes.
            writeVarInt32(value);
        }
    }

    /**
     * Uses the same scheme as the int add, but ordinal 2 writes fixed 64-bit.
     */
    public final void add(l5.FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        // Every Number routed through the Object add arrives here, and a long zero is skipped just
        // as an int zero is.
        if (skipDefault && value == 0L) {
            return;
        }
        Protobuf config = (Protobuf) (Annotation) field.properties.get(Protobuf.class);
        if (config == null) {
            throw new l5.EncodingException("Field has no @Protobuf config");
        }
        ProtobufImpl protobuf = (ProtobufImpl) config;
        int ordinal = protobuf.intEncoding.ordinal();
        int fieldNumber = protobuf.tag;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // FIXED here uses wire type 1 and eight bytes, so 1 becomes 01 followed by
                    // seven 00 bytes.
                    writeVarInt32(fieldNumber << 3 | 1);
                    a.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                }
            } else {
                // SIGNED writes a wire type 0 tag and then a 64-bit ZigZag value, where value >>
                // 63 is all ones for negatives, so -64 becomes 127 and fits in one byte.
                writeVarInt32(fieldNumber << 3);
                // ZigZag encoding for signed values
                writeVarInt64(value >> 63 ^ value << 1);
            }
        } else {
            // A negative Integer routed through the Number branch arrives sign-extended, so it
            // costs ten bytes rather than the five the int add would use.
            writeVarInt32(fieldNumber << 3);
            // A negative long takes ten bytes here.
            writeVarInt64(value);
        }
    }

    /**
     * Writes value as a nested message. The encoder runs twice, once to measure and once to write,
     * so it must produce the same bytes both times. With skipDefault set, an empty message is
     * dropped along with its tag.
     */
    public final void doEncode(l5.ObjectEncoder encoder, l5.FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        long length;
        // First pass only counts the bytes, so the length prefix can be written before the message.
        try (LengthCountingOutputStream counter = new LengthCountingOutputStream()) {
            // The saved stream may itself be an outer counter when messages nest, so each level
            // measures only its own bytes, and the innermost encoder runs 2 to the power of the
            // depth times.
            OutputStream previous = a;
            a = counter;
            try {
                // Everything this run writes, nested fields included, lands in the counter only.
                encoder.encode(value, this);
            } finally {
                // Restores the real stream even if the encoder throws.
                a = previous;
            }
            // Read after a is restored, once the counter holds the message's full size.
            length = counter.length;
        }
        if (skipDefault && length == 0L) {
            return;
        }
        // Without skipDefault an empty message is still written, as its tag followed by 0x00.
        writeVarInt32(getTag(field) << 3 | 2);
        // counter.length is a long, so the 64-bit varint writes it, and a 200-byte message gets
        // the prefix 0xC8 0x01.
        writeVarInt64(length);
        encoder.encode(value, this);
    }

    /**
     * objectEncoders and valueEncoders are keyed by exact class. fallbackEncoder takes whatever
     * neither map nor the built-in types cover.
     */
    public ProtobufDataEncoderContext(ByteArrayOutputStream stream, Map objectEncoders, Map valueEncoders, l5.ObjectEncoder fallbackEncoder) {
        // a starts as the caller's stream, and the maps are stored as passed without being copied.
        this.a = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * All four interface writers skip defaults, so null, empty, zero and false are left out.
     */
    @Override // l5.ObjectEncoderContext
    public final l5.ObjectEncoderContext add(l5.FieldDescriptor field, Object value) throws IOException {
        add(field, value, true);
        return this;
    }

    @Override // l5.ObjectEncoderContext
    public final l5.ObjectEncoderContext add(l5.FieldDescriptor field, int value) throws IOException {
        add(field, value, true);
        return this;
    }

    @Override // l5.ObjectEncoderContext
    public final l5.ObjectEncoderContext add(l5.FieldDescriptor field, long value) throws IOException {
        add(field, value, true);
        return this;
    }

    @Override // l5.ObjectEncoderContext
    public final l5.ObjectEncoderContext add(l5.FieldDescriptor field, boolean value) throws IOException {
        // true becomes varint 1, and false is written as nothing at all.
        add(field, value ? 1 : 0, true);
        return this;
    }

    // Writes the value as a base-128 varint.
    public final void writeVarInt32(int value) throws IOException {
        OutputStream out;
        // Low seven bits go first, with the high bit set on every byte but the last, so 300
        // becomes 0xAC 0x02. The unsigned shift ends a negative value after five bytes.
        while (true) {
            out = a;
            // The test passes only for 0 through 127, which fit in one final byte.
            if ((value & ~0x7f) == 0L) {
                break;
            }
            // A continuation byte carries the low seven bits, with 0x80 marking that more bytes
            // follow.
            out.write(value & 0x7f | 0x80);
            // The unsigned shift brings in zeros, so -1 writes four 0xFF bytes and ends with 0x0F.
            value >>>= 7;
        }
        // The final byte has its high bit clear, and a value of 0 writes the single byte 0x00.
        out.write(value & 0x7f);
    }

    // Writes the value as a base-128 varint.
    public final void writeVarInt64(long value) throws IOException {
        OutputStream out;
        // Works like writeVarInt32 on 64 bits, so a negative long needs ten bytes.
        while (true) {
            out = a;
            if ((~0x7fL & value) == 0L) {
                break;
            }
            // The int cast keeps the low 32 bits, from which the mask takes seven.
            out.write((int) value & 0x7f | 0x80);
            value >>>= 7;
        }
        // -1 ends here after nine 0xFF bytes, with 0x01 as the last byte.
        out.write((int) value & 0x7f);
    }
}
