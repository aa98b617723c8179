package o5;

import d.k_2;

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
public final class f_2 implements l5.ObjectEncoderContext {
    public static final Charset f = Charset.forName("UTF-8");
    public static final l5.FieldDescriptor g;
    public static final l5.FieldDescriptor h;
    public static final n5.a_2 i;
    /**
     * One context is reused for every value encoder, and b resets its fields before each call.
     */
    public final h_2 e = new h_2(this);
    /**
     * This is not final because h swaps in a byte counter during its first pass and then restores
     * it.
     */
    public OutputStream a;
    public final Map b;
    public final Map c;
    public final l5.ObjectEncoder d_3;

    static {
        // Map entries are written as nested messages with the key as field 1 and the value as
        // field 2.
        x2.FieldDescriptorBuilder keyBinding = l5.FieldDescriptor.builder("key");
        k_2 keyBuilder = k_2.b();
        keyBuilder.m = 1;
        keyBinding.withProperty(keyBuilder.a());
        g = keyBinding.build();
        x2.FieldDescriptorBuilder valueBinding = l5.FieldDescriptor.builder("value");
        k_2 valueBuilder = k_2.b();
        valueBuilder.m = 2;
        valueBinding.withProperty(valueBuilder.a());
        h = valueBinding.build();
        i = new n5.a_2(1);
    }

    /**
     * Returns the field number from the field's annotation. A field without the annotation throws
     * l5.EncodingException.
     */
    public static int i(l5.FieldDescriptor fieldDescriptor) {
        e_2 config = (e_2) (Annotation) fieldDescriptor.properties.get(e_2.class);
        if (config == null) {
            throw new l5.EncodingException("Field has no @Protobuf config");
        }
        return ((a_2) config).a;
    }

    /**
     * Dispatches on the runtime type, and the order matters. Double and Float are tested before
     * Number so they keep fixed-width encoding instead of becoming varints. Null is always
     * omitted, whatever skipDefault says.
     */
    public final f_2 b(l5.FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence) value;
            if (skipDefault && sequence.length() == 0) {
                return this;
            }
            j(i(field) << 3 | 2);
            byte[] bytes = sequence.toString().getBytes(f);
            j(bytes.length);
            a.write(bytes);
            return this;
        }
        if (value instanceof Collection) {
            // Elements are written with skipDefault false, so empty strings and zeros inside a
            // list are still written and the element count is kept.
            for (Object item : (Collection) value) {
                b(field, item, false);
            }
            return this;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                // Each entry becomes its own length-delimited message under the same field, again
                // without skipping defaults.
                h(i, field, entry, false);
            }
            return this;
        }
        if (value instanceof Double) {
            double doubleValue = (Double) value;
            // -0.0 equals 0.0, so it is skipped like zero when skipDefault is set. NaN is always
            // written.
            if (!skipDefault || doubleValue != 0.0) {
                j(i(field) << 3 | 1);
                a.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            }
            return this;
        }
        if (value instanceof Float) {
            float floatValue = (Float) value;
            if (!skipDefault || floatValue != 0.0F) {
                j(i(field) << 3 | 5);
                a.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return this;
        }
        if (value instanceof Number) {
            g(field, ((Number) value).longValue(), skipDefault);
            return this;
        }
        if (value instanceof Boolean) {
            d(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return this;
        }
        if (value instanceof byte[]) {
            byte[] byteArray = (byte[]) value;
            if (skipDefault && byteArray.length == 0) {
                return this;
            }
            j(i(field) << 3 | 2);
            j(byteArray.length);
            a.write(byteArray);
            return this;
        }
        Class type = value.getClass();
        // The lookup is by exact class, so a subclass of a registered type falls through to the
        // later checks.
        l5.ObjectEncoder encoder = (l5.ObjectEncoder) this.b.get(type);
        if (encoder != null) {
            h(encoder, field, value, skipDefault);
            return this;
        }
        Class valueType = value.getClass();
        l5.Encoder valueEncoder = (l5.ValueEncoder) c.get(valueType);
        if (valueEncoder != null) {
            h_2 context = this.e;
            // Clearing the flag allows exactly one value per call, and h_2 throws on a second
            // write.
            context.a = false;
            context.c = field;
            context.b = skipDefault;
            valueEncoder.encode(value, context);
            return this;
        }
        if (value instanceof c_2) {
            d(field, ((n2.c_2) (c_2) value).m, true);
            return this;
        }
        if (value instanceof Enum) {
            // Ordinal 0 is always omitted here, regardless of skipDefault.
            d(field, ((Enum) value).ordinal(), true);
            return this;
        }
        // Anything unmatched goes to the fallback encoder as a nested message.
        h(d_3, field, value, skipDefault);
        return this;
    }

    /**
     * Encodes an int by the annotation's integer type: ordinal 0 is a plain varint, 1 a ZigZag
     * varint, 2 fixed 32-bit little-endian. Any other ordinal writes nothing, not even the tag.
     */
    public final void d(l5.FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        e_2 config = (e_2) (Annotation) field.properties.get(e_2.class);
        if (config == null) {
            throw new l5.EncodingException("Field has no @Protobuf config");
        }
        a_2 protobuf = (a_2) config;
        int ordinal = protobuf.b.ordinal();
        int fieldNumber = protobuf.a;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    j(fieldNumber << 3 | 5);
                    a.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                }
            } else {
                // ZigZag maps -1 to 1, 1 to 2 and -2 to 3, so small negatives stay one byte.
                j(fieldNumber << 3);
                // ZigZag encoding for signed values
                j(value << 1 ^ value >> 31);
            }
        } else {
            j(fieldNumber << 3);
            // A negative int is written in its unsigned 32-bit form, which takes five bytes.
            j(value);
        }
    }

    /**
     * Uses the same scheme as d, but ordinal 2 writes fixed 64-bit.
     */
    public final void g(l5.FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return;
        }
        e_2 config = (e_2) (Annotation) field.properties.get(e_2.class);
        if (config == null) {
            throw new l5.EncodingException("Field has no @Protobuf config");
        }
        a_2 protobuf = (a_2) config;
        int ordinal = protobuf.b.ordinal();
        int fieldNumber = protobuf.a;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    j(fieldNumber << 3 | 1);
                    a.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                }
            } else {
                j(fieldNumber << 3);
                // ZigZag encoding for signed values
                k(value >> 63 ^ value << 1);
            }
        } else {
            j(fieldNumber << 3);
            // A negative long takes ten bytes here.
            k(value);
        }
    }

    /**
     * Writes value as a nested message. The encoder runs twice, once to measure and once to write,
     * so it must produce the same bytes both times. With skipDefault set, an empty message is
     * dropped along with its tag.
     */
    public final void h(l5.ObjectEncoder encoder, l5.FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        long length;
        // First pass only counts the bytes, so the length prefix can be written before the message.
        try (b_2 counter = new b_2()) {
            OutputStream previous = a;
            a = counter;
            try {
                encoder.encode(value, this);
            } finally {
                // Restores the real stream even if the encoder throws.
                a = previous;
            }
            length = counter.m;
        }
        if (skipDefault && length == 0L) {
            return;
        }
        j(i(field) << 3 | 2);
        k(length);
        encoder.encode(value, this);
    }

    /**
     * objectEncoders and valueEncoders are keyed by exact class. fallbackEncoder takes whatever
     * neither map nor the built-in types cover.
     */
    public f_2(ByteArrayOutputStream stream, Map objectEncoders, Map valueEncoders, l5.ObjectEncoder fallbackEncoder) {
        this.a = stream;
        this.b = objectEncoders;
        this.c = valueEncoders;
        this.d_3 = fallbackEncoder;
    }

    /**
     * All four interface writers skip defaults, so null, empty, zero and false are left out.
     */
    @Override // l5.ObjectEncoderContext
    public final l5.ObjectEncoderContext add(l5.FieldDescriptor field, Object value) throws IOException {
        b(field, value, true);
        return this;
    }

    @Override // l5.ObjectEncoderContext
    public final l5.ObjectEncoderContext add(l5.FieldDescriptor field, int value) throws IOException {
        d(field, value, true);
        return this;
    }

    @Override // l5.ObjectEncoderContext
    public final l5.ObjectEncoderContext add(l5.FieldDescriptor field, long value) throws IOException {
        g(field, value, true);
        return this;
    }

    @Override // l5.ObjectEncoderContext
    public final l5.ObjectEncoderContext add(l5.FieldDescriptor field, boolean value) throws IOException {
        d(field, value ? 1 : 0, true);
        return this;
    }

    // Writes the value as a base-128 varint.
    public final void j(int value) throws IOException {
        OutputStream out;
        // Low seven bits go first, with the high bit set on every byte but the last, so 300
        // becomes 0xAC 0x02. The unsigned shift ends a negative value after five bytes.
        while (true) {
            out = a;
            if ((value & ~0x7f) == 0L) {
                break;
            }
            out.write(value & 0x7f | 0x80);
            value >>>= 7;
        }
        out.write(value & 0x7f);
    }

    // Writes the value as a base-128 varint.
    public final void k(long value) throws IOException {
        OutputStream out;
        // Works like j on 64 bits, so a negative long needs ten bytes.
        while (true) {
            out = a;
            if ((~0x7fL & value) == 0L) {
                break;
            }
            out.write((int) value & 0x7f | 0x80);
            value >>>= 7;
        }
        out.write((int) value & 0x7f);
    }
}
