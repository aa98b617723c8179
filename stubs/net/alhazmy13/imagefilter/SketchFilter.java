// Stand-in for the ImageFilter library's sketch filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class SketchFilter {
    /** Pencil sketch: the grey image colour-dodged with its blurred negative (blur radius given). */
    public static Bitmap apply(Bitmap src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = PixelOps.pixels(src);
        int[] neg = new int[p.length];
        for (int i = 0; i < p.length; i++) neg[i] = 255 - PixelOps.grey(p[i]);
        int[] blurred = PixelOps.blur(neg, w, h, radius);
        for (int i = 0; i < p.length; i++) {
            double v = (255 - neg[i]) * 255.0 / (256 - (blurred[i] & 255));
            p[i] = PixelOps.argb(p[i] >>> 24, v, v, v);
        }
        return PixelOps.bitmap(p, src);
    }
}
