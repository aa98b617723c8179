// Part of the ImageFilter library stand-in (net.alhazmy13.imagefilter): pixels in and out, clamping, grey, box blur.
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

final class PixelOps {
    private PixelOps() {}

    static int[] pixels(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = new int[w * h];
        src.getPixels(p, 0, w, 0, 0, w, h);
        return p;
    }

    /** A new ARGB_8888 bitmap of the source's size holding these pixels. */
    static Bitmap bitmap(int[] p, Bitmap like) {
        int w = like.getWidth(), h = like.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(p, 0, w, 0, 0, w, h);
        return out;
    }

    static int clamp(double v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }

    static int argb(int a, double r, double g, double b) {
        return clamp(a) << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    static int grey(int c) {
        return (int) (0.299 * (c >> 16 & 255) + 0.587 * (c >> 8 & 255) + 0.114 * (c & 255));
    }

    /** Box blur of every channel with the given radius, rows then columns. */
    static int[] blur(int[] p, int w, int h, int r) {
        return pass(pass(p, w, h, r, true), w, h, r, false);
    }

    private static int[] pass(int[] p, int w, int h, int r, boolean rows) {
        int[] out = new int[p.length];
        int n = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, red = 0, g = 0, b = 0;
                for (int k = -r; k <= r; k++) {
                    int c = rows ? p[y * w + Math.max(0, Math.min(w - 1, x + k))]
                            : p[Math.max(0, Math.min(h - 1, y + k)) * w + x];
                    a += c >>> 24; red += c >> 16 & 255; g += c >> 8 & 255; b += c & 255;
                }
                out[y * w + x] = a / n << 24 | red / n << 16 | g / n << 8 | b / n;
            }
        }
        return out;
    }
}
