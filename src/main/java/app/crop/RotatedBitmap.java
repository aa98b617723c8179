package app.crop;

import android.graphics.Bitmap;

/**
 * Pairs a bitmap with a rotation in degrees. The EXIF path in BitmapLoadTask sets only 0, 90, 180
 * or 270.
 */
public final class RotatedBitmap {
    public final Bitmap bitmap;
    public final int degrees;

    public RotatedBitmap(Bitmap bitmap, int degrees) {
        this.bitmap = bitmap;
        this.degrees = degrees;
    }
}
