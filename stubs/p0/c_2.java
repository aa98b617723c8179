// Stand-in for androidx ExifInterface's attribute (obfuscated p0.c_2): one tag value.
package p0;

import java.nio.ByteOrder;

public final class c_2 {
    private final String value;

    c_2(String value) {
        this.value = value;
    }

    /** The value as an int (NumberFormatException if it is none); it is decoded already, so the order is not needed. */
    public int f(ByteOrder byteOrder) {
        return Integer.parseInt(value);
    }
}
