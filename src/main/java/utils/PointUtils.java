/*
 * The loop stops at the last full pair, so an odd-length array drops its final value; five floats
 * give two points.
 */
package utils;

import android.graphics.PointF;

import java.util.ArrayList;

/** Point lists from coordinate arrays. */
public final class PointUtils {
    private PointUtils() {}

    /** Replaces the list's contents with one point per (x, y) pair of the array. */
    public static void fillPoints(ArrayList<PointF> list, float[] pts) {
        list.clear();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            list.add(new PointF(pts[i], pts[i + 1]));
        }
    }
}
