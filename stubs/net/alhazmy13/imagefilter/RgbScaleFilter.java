// Stand-in for the ImageFilter library's RGB-scale filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class RgbScaleFilter {
    /** Scales red, green and blue by (100 + percent) / 100, clamped. */
    public static Bitmap apply(Bitmap src, int percent) {
        int[] p = PixelOps.pixels(src);
        double f = (100 + percent) / 100.0;
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            p[i] = PixelOps.argb(c >>> 24, (c >> 16 & 255) * f, (c >> 8 & 255) * f, (c & 255) * f);
        }
        return PixelOps.bitmap(p, src);
    }
}
