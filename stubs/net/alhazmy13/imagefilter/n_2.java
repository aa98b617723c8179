// Stand-in for the ImageFilter library's drawing filter (net.alhazmy13.imagefilter, obfuscated n_2).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class n_2 {
    /** Dark pen lines on white: the inverted edge map. */
    public static Bitmap a(Bitmap src) {
        return e_2.a(h_2.a(src, 6, 1));
    }
}
