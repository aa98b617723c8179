/*
 * Writes a map entry as two fields, the key under MAP_KEY_DESC and the value under MAP_VALUE_DESC,
 * through whatever context it is given.
 */
package n5;

import java.io.IOException;
import java.util.Map;

import o5.ProtobufDataEncoderContext;

/** Encodes a map entry as a message: the key as field 1, the value as field 2. */
public final class MapEntryEncoder implements l5.ObjectEncoder<Map.Entry<?, ?>> {

    /** kind names the merged encoder; 1, the map entry, is the only one. */
    public MapEntryEncoder(int kind) {
    }

    @Override
    public void encode(Map.Entry<?, ?> entry, l5.ObjectEncoderContext context) throws IOException {
        // Through the protobuf context a null key or value is omitted, and an empty-string key is
        // dropped too, because these add calls skip defaults.
        context.add(ProtobufDataEncoderContext.MAP_KEY_DESC, entry.getKey());
        context.add(ProtobufDataEncoderContext.MAP_VALUE_DESC, entry.getValue());
    }
}
