// Stand-in for the ImageFilter library's glow filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class GlowFilter {
    /** Soft glow: the image screen-blended with a blur (radius 6) of itself. */
    public static Bitmap apply(Bitmap src) {
        int[] p = PixelOps.pixels(src);
        int[] b = PixelOps.blur(p, src.getWidth(), src.getHeight(), 6);
        for (int i = 0; i < p.length; i++) {
            int c = p[i], d = b[i];
            p[i] = PixelOps.argb(c >>> 24, screen(c >> 16 & 255, d >> 16 & 255),
                    screen(c >> 8 & 255, d >> 8 & 255), screen(c & 255, d & 255));
        }
        return PixelOps.bitmap(p, src);
    }

    private static double screen(int a, int b) {
        return 255 - (255 - a) * (255 - b) / 255.0;
    }
}
