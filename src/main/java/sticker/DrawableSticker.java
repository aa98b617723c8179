/*
 * Wraps an Android Drawable as a sticker whose size is the drawable's intrinsic size, and paints
 * it through the sticker's transformation matrix. draw sets bounds and alpha again on every call,
 * then restores the canvas so the matrix does not carry over into later drawing.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableSticker extends Sticker {

    public int pendingWidth;
    public int pendingX;
    public int pendingHeight;
    public int alpha;
    public final Drawable drawable;
    public final Rect bounds;
    public final Paint paint;
    public final ColorMatrix colorMatrix;

    public DrawableSticker(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "_drawable");
        this.drawable = drawable;
        this.bounds = new Rect();
        this.paint = new Paint();
        this.colorMatrix = new ColorMatrix();
        // Starts fully opaque; draw passes this value to setAlpha, which takes 0 to 255.
        this.alpha = 255;
    }

    @Override
    public final int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public final int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public final void draw(Canvas canvas) {
        Drawable drawable = this.drawable;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.bounds.set(0, 0, getWidth(), getHeight());
        int save = canvas.save();
        canvas.concat(this.matrix);
        try {
            drawable.setAlpha(this.alpha);
            drawable.setBounds(this.bounds);
            drawable.draw(canvas);
        } finally {
            // restoreToCount runs in finally, so the concat is undone even if drawing throws.
            canvas.restoreToCount(save);
        }
    }
}
