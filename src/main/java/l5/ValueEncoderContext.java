/*
 * Each add writes the single scalar and returns the context for chaining.
 */
package l5;

import java.io.IOException;

/** Where a value encoder writes its one scalar. */
public interface ValueEncoderContext {
    ValueEncoderContext add(boolean value) throws IOException;

    ValueEncoderContext add(String value) throws IOException;
}
