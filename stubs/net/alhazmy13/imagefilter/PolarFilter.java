// Stand-in for the ImageFilter library's polar filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class PolarFilter {
    /** Polar coordinates: x is the angle around the centre, y the distance from it. */
    public static Bitmap apply(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = PixelOps.pixels(src);
        int[] out = new int[p.length];
        double cx = w / 2.0, cy = h / 2.0, max = Math.min(cx, cy);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double angle = 2 * Math.PI * x / w, r = max * y / h;
                int sx = (int) Math.max(0, Math.min(w - 1, cx + r * Math.cos(angle)));
                int sy = (int) Math.max(0, Math.min(h - 1, cy + r * Math.sin(angle)));
                out[y * w + x] = p[sy * w + sx];
            }
        }
        return PixelOps.bitmap(out, src);
    }
}
