// Stand-in for Android Image Cropper's CropImageView: shows one image (turned by its EXIF degrees); the crop is the whole image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import app.crop.BitmapLoadTask;
import app.crop.RotatedBitmap;
import app.crop.ScaleType;

public class CropImageView extends FrameLayout {
    /** The load in progress, if any. */
    public WeakReference<BitmapLoadTask> mBitmapLoadingWorkerTask;
    /** Degrees the shown image is turned by. */
    public int mDegreesRotated;
    private final ImageView image;
    private ScaleType scaleType;
    private volatile Bitmap shown;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Loads the uri in the background (BitmapLoadTask), cancelling any earlier load. */
    public void setImageUriAsync(Uri uri) {
        BitmapLoadTask previous = mBitmapLoadingWorkerTask == null ? null : mBitmapLoadingWorkerTask.get();
        if (previous != null) {
            previous.cancel(true);
        }
        clearImageInt();
        // No progress bar is shown during the load, unlike Android Image Cropper's view, which
        // shows one until the image arrives.
        BitmapLoadTask task = new BitmapLoadTask(this, uri);
        mBitmapLoadingWorkerTask = new WeakReference<>(task);
        task.execute((Object[]) new Void[0]);
    }

    public void setImageBitmap(Bitmap bitmap) {
        setBitmap(bitmap, 0, null, 1, 0);
    }

    /** Clears the image. */
    public void clearImageInt() {
        setBitmap(null, 0, null, 1, 0);
    }

    /** Shows bitmap turned by degrees (the resource, uri and sample size it came from are not needed here). */
    public void setBitmap(Bitmap bitmap, int imageResource, Uri uri, int sampleSize, int degrees) {
        shown = new RotatedBitmap(bitmap, degrees).turned();
        mDegreesRotated = degrees;
        image.setImageBitmap(shown);
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType type) {
        scaleType = type;
        image.setScaleType(ImageView.ScaleType.valueOf(type.name()));
    }

    /** The shown image scaled down to fit in reqWidth x reqHeight, or null if none (option 3: resize inside, the one used). */
    public Bitmap getBitmap(int reqWidth, int reqHeight, int option) {
        // The option is not read, so every value only shrinks the image to fit; in the library,
        // resize-fit and resize-exact can also enlarge it.
        Bitmap bitmap = shown;
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min((float) reqWidth / bitmap.getWidth(), (float) reqHeight / bitmap.getHeight()));
        return scale == 1f ? bitmap : Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
