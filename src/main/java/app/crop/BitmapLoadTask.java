/*
 * Loads an image from a content uri for a CropImageView off the UI thread and hands the result
 * back to that view. The constructor sizes the decode target from the screen. doInBackground
 * decodes through BitmapDecoder and reads the EXIF rotation, and onPostExecute either installs the
 * bitmap in the view or recycles it. The view is held only weakly, so the task does not keep a
 * closed view alive.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import androidx.exifinterface.media.ExifInterface;

public final class BitmapLoadTask extends AsyncTask {
    public final Context context;
    public final int reqWidth;
    public final int reqHeight;
    public final Uri uri;
    public final WeakReference viewRef;

    @Override
    public final Object doInBackground(Object[] v) {
        Void[] params = (Void[]) v;
        // isCancelled is checked both before and after the decode, so a task cancelled mid-decode
        // returns null, which onPostExecute ignores.
        try {
            if (isCancelled()) {
                return null;
            }
            RotatedBitmap load = BitmapDecoder.decode(this.context, this.uri, this.reqWidth, this.reqHeight);
            if (isCancelled()) {
                return null;
            }
            Bitmap oriented = load.bitmap;
            // This only pairs the decoded bitmap with the EXIF angle; nothing is turned here.
            RotatedBitmap rotated = new RotatedBitmap(oriented, exifDegrees(this.context, this.uri));
            return new CropResult(this.uri, rotated.bitmap, load.degrees, rotated.degrees);
        }
        catch (Exception e) {
            return new CropResult(this.uri, e);
        }
    }

    /** The degrees that the EXIF orientation of the image at uri turns it by: 0, 90, 180 or 270. */
    public static int exifDegrees(Context context, Uri uri) {
        ExifInterface exif = null;
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream != null) {
                try {
                    exif = new ExifInterface(stream);
                } finally {
                    try {
                        stream.close();
                    } catch (Exception unused) {
                    }
                }
            }
        } catch (Exception unused2) {
        }
        // If the stream cannot be opened or parsed, exif stays null and the method returns 0. A
        // missing or non-numeric Orientation tag counts as 1, which also gives 0. Only 3, 6 and 8
        // rotate the image; 2, 4, 5 and 7 fall through to 0.
        if (exif != null) {
            ExifInterface.ExifAttribute orientTag = exif.getExifAttribute("Orientation");
            int orientation = 1;
            if (orientTag != null) {
                try {
                    orientation = orientTag.getIntValue(exif.mExifByteOrder);
                } catch (NumberFormatException ignored) {}
            }
            int rotate = 0;
            switch (orientation) {
                case 3:
                    rotate = 180;
                    break;
                case 6:
                    rotate = 90;
                    break;
                case 8:
                    rotate = 270;
                    break;
            }
            return rotate;
        }
        return 0;
    }

    @Override
    public final void onPostExecute(Object v_1) {
        CropResult result = (CropResult) v_1;
        if (result != null) {
            boolean completed = false;
            // completed stays false when the task was cancelled or the view was collected; no one
            // will show the bitmap then, so it is recycled below.
            if (!isCancelled()) {
                CropImageView cropView = (CropImageView) this.viewRef.get();
                if (cropView != null) {
                    // The worker reference is cleared and the old image removed even when the
                    // result holds an error.
                    cropView.mBitmapLoadingWorkerTask = null;
                    cropView.clearImageInt();
                    if (result.error == null) {
                        cropView.mDegreesRotated = result.degrees;
                        cropView.setBitmap(result.bitmap, 0, result.uri, result.sampleSize, result.degrees);
                    }
                    completed = true;
                }
            }
            if (!completed) {
                Bitmap bmp = result.bitmap;
                if (bmp != null) {
                    bmp.recycle();
                }
            }
        }
    }

    public BitmapLoadTask(CropImageView view, Uri uri) {
        this.uri = uri;
        this.viewRef = new WeakReference(view);
        this.context = view.getContext();
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Pixel sizes are divided by density only when density is above 1. A 1080×1920 screen at
        // density 2.625 gives 411×731; at density 1 or lower the sizes stay the same.
        double densityAdj = metrics.density > 1.0f ? 1.0f / metrics.density : 1.0;
        reqWidth = (int) (metrics.widthPixels * densityAdj);
        reqHeight = (int) (metrics.heightPixels * densityAdj);
    }
}
