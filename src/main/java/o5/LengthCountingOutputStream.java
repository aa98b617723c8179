/*
 * doEncode writes a message into it first to learn the message's size, then writes the length
 * prefix to the real stream.
 */
package o5;

import java.io.OutputStream;

/** An output stream that only counts the bytes written to it, in length. */
public final class LengthCountingOutputStream extends OutputStream {
    public long length;

    @Override
    public void write(int b) {
        length++;
    }
}
