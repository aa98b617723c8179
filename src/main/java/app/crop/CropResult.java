/*
 * Comes in one of two shapes: the four-argument constructor fills the image fields and leaves
 * error null, while the two-argument one keeps only the uri and the error, with bitmap null and
 * both numbers zero. Readers tell the shapes apart by checking error for null.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

/** What BitmapLoadTask hands to the crop view: the decoded image, or the error that stopped it. */
public final class CropResult {
    public final Uri uri;
    public final Bitmap bitmap;
    public final int sampleSize;
    public final int degrees;
    public final Exception error;

    public CropResult(Uri uri, Bitmap bitmap, int sampleSize, int degrees) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.sampleSize = sampleSize;
        this.degrees = degrees;
        this.error = null;
    }

    public CropResult(Uri uri, Exception error) {
        this.uri = uri;
        this.bitmap = null;
        this.sampleSize = 0;
        this.degrees = 0;
        this.error = error;
    }
}
