package n5;

import java.io.IOException;
import java.util.Map;

import o5.f_2;

/** Encodes a map entry as a message: the key as field 1, the value as field 2. */
public final class a_2 implements l5.ObjectEncoder<Map.Entry<?, ?>> {

    /** kind names the merged encoder; 1, the map entry, is the only one. */
    public a_2(int kind) {
    }

    @Override
    public void encode(Map.Entry<?, ?> entry, l5.ObjectEncoderContext context) throws IOException {
        context.add(f_2.g, entry.getKey());
        context.add(f_2.h, entry.getValue());
    }
}
