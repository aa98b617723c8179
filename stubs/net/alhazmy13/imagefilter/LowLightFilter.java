// Stand-in for the ImageFilter library's low-light filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class LowLightFilter {
    /** Darkens the mid tones with gamma 1 + level / 5 (level 5: gamma 2); black and white stay. */
    public static Bitmap apply(Bitmap src, int level) {
        int[] p = PixelOps.pixels(src);
        double gamma = 1 + level / 5.0;
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            p[i] = PixelOps.argb(c >>> 24, 255 * Math.pow((c >> 16 & 255) / 255.0, gamma),
                    255 * Math.pow((c >> 8 & 255) / 255.0, gamma), 255 * Math.pow((c & 255) / 255.0, gamma));
        }
        return PixelOps.bitmap(p, src);
    }
}
