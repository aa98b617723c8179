/*
 * Pairs a bitmap with a rotation in degrees and can give a copy turned by that angle.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class RotatedBitmap {
    public final Bitmap bitmap;
    public final int degrees;

    public RotatedBitmap(Bitmap bitmap, int degrees) {
        this.bitmap = bitmap;
        this.degrees = degrees;
    }

    /** The bitmap turned by degrees; itself when there is nothing to turn. */
    public Bitmap turned() {
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        // Turning by 90 swaps the sides, so a 400×300 bitmap gives a 300×400 copy; filtering
        // smooths it.
        Matrix turn = new Matrix();
        turn.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
    }
}
