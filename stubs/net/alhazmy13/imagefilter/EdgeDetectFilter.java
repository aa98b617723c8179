// Stand-in for the ImageFilter library's edge-detection filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class EdgeDetectFilter {
    /** Bright edges on black: grey differences between neighbours `step` apart, times `gain` / 2. */
    public static Bitmap apply(Bitmap src, int gain, int step) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = PixelOps.pixels(src);
        int[] out = new int[p.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int dx = PixelOps.grey(p[y * w + Math.min(w - 1, x + step)]) - PixelOps.grey(p[y * w + Math.max(0, x - step)]);
                int dy = PixelOps.grey(p[Math.min(h - 1, y + step) * w + x]) - PixelOps.grey(p[Math.max(0, y - step) * w + x]);
                double v = gain * (Math.abs(dx) + Math.abs(dy)) / 2.0;
                out[y * w + x] = PixelOps.argb(p[y * w + x] >>> 24, v, v, v);
            }
        }
        return PixelOps.bitmap(out, src);
    }
}
