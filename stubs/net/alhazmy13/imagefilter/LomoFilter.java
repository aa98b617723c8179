// Stand-in for the ImageFilter library's lomo filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class LomoFilter {
    /** Lomo look: contrast raised by the factor around mid grey, corners darkened. */
    public static Bitmap apply(Bitmap src, double factor) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = PixelOps.pixels(src);
        double cx = w / 2.0, cy = h / 2.0, max = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = p[y * w + x];
                double dark = 1 - 0.6 * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
                p[y * w + x] = PixelOps.argb(c >>> 24, ((c >> 16 & 255) - 128) * factor * dark + 128 * dark,
                        ((c >> 8 & 255) - 128) * factor * dark + 128 * dark, ((c & 255) - 128) * factor * dark + 128 * dark);
            }
        }
        return PixelOps.bitmap(p, src);
    }
}
