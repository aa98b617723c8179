// Stand-in for the ImageFilter library's blur filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class BlurFilter {
    /** Box blur of radius 4. */
    public static Bitmap apply(Bitmap src) {
        return PixelOps.bitmap(PixelOps.blur(PixelOps.pixels(src), src.getWidth(), src.getHeight(), 4), src);
    }
}
