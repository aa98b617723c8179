// Stand-in for the ImageFilter library's light/vignette filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class VignetteFilter {
    /** Keeps the disc of the radius around (cx, cy); outside it fades linearly to black at twice the radius. */
    public static Bitmap apply(Bitmap src, int cx, int cy, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = PixelOps.pixels(src);
        double r = Math.max(1, radius);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = p[y * w + x];
                double f = Math.max(0, Math.min(1, 2 - Math.hypot(x - cx, y - cy) / r));
                p[y * w + x] = PixelOps.argb(c >>> 24, (c >> 16 & 255) * f, (c >> 8 & 255) * f, (c & 255) * f);
            }
        }
        return PixelOps.bitmap(p, src);
    }
}
