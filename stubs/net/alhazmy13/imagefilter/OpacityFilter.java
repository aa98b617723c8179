// Stand-in for the ImageFilter library's opacity filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class OpacityFilter {
    /** Multiplies each pixel's alpha by the factor. */
    public static Bitmap apply(Bitmap src, double factor) {
        int[] p = PixelOps.pixels(src);
        for (int i = 0; i < p.length; i++) {
            p[i] = PixelOps.clamp((p[i] >>> 24) * factor) << 24 | p[i] & 0x00FFFFFF;
        }
        return PixelOps.bitmap(p, src);
    }
}
