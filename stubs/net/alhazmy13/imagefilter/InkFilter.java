// Stand-in for the ImageFilter library's ink filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class InkFilter {
    /** Black ink where the grey is dark, paper white elsewhere; the ink fades out beyond the radius from the centre. */
    public static Bitmap apply(Bitmap src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = PixelOps.pixels(src);
        double r = Math.max(1, radius);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = p[y * w + x];
                double fade = Math.max(0, Math.min(1, Math.hypot(x - w / 2.0, y - h / 2.0) / r - 1));
                double v = PixelOps.grey(c) < 128 ? 255 * fade : 255;
                p[y * w + x] = PixelOps.argb(c >>> 24, v, v, v);
            }
        }
        return PixelOps.bitmap(p, src);
    }
}
