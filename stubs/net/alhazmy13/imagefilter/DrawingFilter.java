// Stand-in for the ImageFilter library's drawing filter (net.alhazmy13.imagefilter).
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public final class DrawingFilter {
    /** Dark pen lines on white: the inverted edge map. */
    public static Bitmap apply(Bitmap src) {
        return InvertFilter.apply(EdgeDetectFilter.apply(src, 6, 1));
    }
}
