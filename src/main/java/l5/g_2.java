package l5;

import java.io.IOException;

/** Where a value encoder writes its one scalar. */
public interface g_2 {
    g_2 d(boolean value) throws IOException;

    g_2 b(String value) throws IOException;
}
