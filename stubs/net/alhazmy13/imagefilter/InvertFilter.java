// Stand-in for the ImageFilter library's invert filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class InvertFilter {
    /** Each colour channel becomes 255 minus itself; alpha is kept. */
    public static Bitmap apply(Bitmap src) {
        int[] p = PixelOps.pixels(src);
        for (int i = 0; i < p.length; i++) p[i] ^= 0x00FFFFFF;
        return PixelOps.bitmap(p, src);
    }
}
