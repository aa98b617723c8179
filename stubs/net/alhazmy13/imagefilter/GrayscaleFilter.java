// Stand-in for the ImageFilter library's greyscale filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class GrayscaleFilter {
    public static Bitmap apply(Bitmap src) {
        int[] p = PixelOps.pixels(src);
        for (int i = 0; i < p.length; i++) {
            int v = PixelOps.grey(p[i]);
            p[i] = PixelOps.argb(p[i] >>> 24, v, v, v);
        }
        return PixelOps.bitmap(p, src);
    }
}
