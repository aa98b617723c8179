package l5;

import java.io.IOException;

/** Encodes a value of type T into an encoder context of type C. */
public interface a_2<T, C> {
    void a(T value, C context) throws IOException;
}
