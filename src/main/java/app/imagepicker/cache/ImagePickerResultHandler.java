/*
 * Receives activity results for the picker, routed by resultKind: 0 handles a gallery pick and any
 * other value handles a camera capture. A gallery URI goes straight into the crop view. For a
 * capture, the URI stored in cameraImageUri before launch is loaded through Glide as a Bitmap into
 * an ImageTarget. ImageTarget then places the bitmap and hides the progress dialog.
 */
package app.imagepicker.cache;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.velnonor.imagepicker.controller.ImagePickerActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.ImagePickerBinding;

public final class ImagePickerResultHandler implements ActivityResultCallback
{
    public final int resultKind;
    public final ImagePickerActivity activity;

    public ImagePickerResultHandler(ImagePickerActivity activity, int resultKind) {
        this.resultKind = resultKind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object message) {
        // The message is cast to ActivityResult, so this callback must only be registered for
        // activity results.
        switch (resultKind) {
            case 0:
                onGalleryResult(activity, (ActivityResult) message);
                break;
            default:
                onCameraResult(activity, (ActivityResult) message);
                break;
        }
    }

    // Gallery pick: shows the chosen image in the crop view.
    private static final void onGalleryResult(ImagePickerActivity activity, ActivityResult result)
    {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A cancelled or failed pick leaves the crop view unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            Uri resultUri = null;
            // A result intent without data, or with a null URI, is ignored just like a cancel.
            if (data != null) {
                resultUri = data.getData();
            }
            if (resultUri != null) {
                // The intent is read again and checked with checkNotNull, which throws if it
                // became null.
                Intent data2 = result.getData();
                Intrinsics.checkNotNull(data2);
                Uri imageUri = data2.getData();
                Intrinsics.checkNotNull(imageUri);
                ImagePickerBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Loading is asynchronous, so the view updates after this returns.
                binding.cropImageView.setImageUriAsync(imageUri);
            }
        }
    }

// Camera capture: loads the captured image as a bitmap.
private static final void onCameraResult(ImagePickerActivity activity, ActivityResult result)
{
    Intrinsics.checkNotNullParameter(activity, "this$0");
    if (result.getResultCode() == Activity.RESULT_OK) {
        // The result intent is not read here; the image is wherever cameraImageUri pointed when
        // the capture was launched with it as "output".
        Uri capturedUri = activity.cameraImageUri;
        if (capturedUri != null) {
            // The RequestManager is obtained for this activity, so the load is tied to the
            // activity's lifecycle.
            RequestManager glide = Glide.getRetriever(activity).get(activity);
            Context context = glide.context;

            // Building with Bitmap.class and applying DECODE_TYPE_BITMAP makes Glide decode to a
            // Bitmap, which ImageTarget casts its resource to.
            RequestBuilder requestBuilder = new RequestBuilder(glide.glide, glide, Bitmap.class, context);
            RequestBuilder glideRequest = requestBuilder
                    .apply(RequestManager.DECODE_TYPE_BITMAP)
                    .load(capturedUri);

            ImageTarget imageTarget = new ImageTarget(
                    activity);
            // The bitmap reaches ImageTarget.onResourceReady later, off this call.
            glideRequest.into(imageTarget, glideRequest);

        }
    }
}
}
