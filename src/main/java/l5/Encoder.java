/*
 * Writes value's encoding into context, and any IOException from the writer passes straight
 * through.
 */
package l5;

import java.io.IOException;

/** Encodes a value of type T into an encoder context of type C. */
public interface Encoder<T, C> {
    void encode(T value, C context) throws IOException;
}
