package o5;

import java.io.OutputStream;

/** An output stream that only counts the bytes written to it, in m. */
public final class b_2 extends OutputStream {
    public long m;

    @Override
    public void write(int b) {
        m++;
    }
}
