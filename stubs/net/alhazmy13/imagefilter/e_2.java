// Stand-in for the ImageFilter library's invert filter (net.alhazmy13.imagefilter, obfuscated e_2).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class e_2 {
    /** Each colour channel becomes 255 minus itself; alpha is kept. */
    public static Bitmap a(Bitmap src) {
        int[] p = PixelOps.pixels(src);
        for (int i = 0; i < p.length; i++) p[i] ^= 0x00FFFFFF;
        return PixelOps.bitmap(p, src);
    }
}
