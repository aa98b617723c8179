package l5;

import java.io.IOException;

/** Where an object encoder writes the fields of a message. */
public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 c(c_2 field, int value) throws IOException;

    e_2 e(c_2 field, long value) throws IOException;

    e_2 f(c_2 field, boolean value) throws IOException;
}
