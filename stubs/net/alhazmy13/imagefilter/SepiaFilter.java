// Stand-in for the ImageFilter library's sepia filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class SepiaFilter {
    public static Bitmap apply(Bitmap src) {
        int[] p = PixelOps.pixels(src);
        for (int i = 0; i < p.length; i++) {
            int c = p[i], r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255;
            p[i] = PixelOps.argb(c >>> 24, 0.393 * r + 0.769 * g + 0.189 * b,
                    0.349 * r + 0.686 * g + 0.168 * b, 0.272 * r + 0.534 * g + 0.131 * b);
        }
        return PixelOps.bitmap(p, src);
    }
}
