// Stand-in for the ImageFilter library's vintage filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class VintageFilter {
    /** Faded, half-desaturated colours washed with the tint (red, green, blue). */
    public static Bitmap apply(Bitmap src, int red, int green, int blue) {
        int[] p = PixelOps.pixels(src);
        for (int i = 0; i < p.length; i++) {
            int c = p[i], v = PixelOps.grey(c);
            p[i] = PixelOps.argb(c >>> 24, ((c >> 16 & 255) + v + red) / 3.0,
                    ((c >> 8 & 255) + v + green) / 3.0, ((c & 255) + v + blue) / 3.0);
        }
        return PixelOps.bitmap(p, src);
    }
}
