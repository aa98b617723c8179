// Stand-in for a Play-services helper (obfuscated n3_2): a toast and filling a point list from coordinates.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.PointF;
import android.widget.Toast;

import java.util.ArrayList;

public final class n3_2 {
    /** Shows the text as a toast; kind 1 is long, any other kind short. */
    public static void a(int kind, Context context, String text) {
        Toast.makeText(context, text, kind == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Replaces the list's contents with one point per (x, y) pair of the array. */
    public static void l(ArrayList<PointF> list, float[] pts) {
        list.clear();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            list.add(new PointF(pts[i], pts[i + 1]));
        }
    }
}
