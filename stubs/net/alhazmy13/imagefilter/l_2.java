// Stand-in for the ImageFilter library's blur filter (net.alhazmy13.imagefilter, obfuscated l_2).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class l_2 {
    /** Box blur of radius 4. */
    public static Bitmap a(Bitmap src) {
        return PixelOps.bitmap(PixelOps.blur(PixelOps.pixels(src), src.getWidth(), src.getHeight(), 4), src);
    }
}
