// Stand-in for two helpers under one obfuscated name: ViewBindings.findChildViewById (g) and androidx core's Drawable.toBitmap (x).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class e_2 {
    /** The view under root with that id, or null. */
    public static View g(View root, int id) {
        return root.findViewById(id);
    }

    /** The drawable as a bitmap: a BitmapDrawable's own bitmap, else the drawable drawn at its intrinsic size. */
    public static Bitmap x(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }
}
