/*
 * Glide target that receives a decoded Bitmap, shows it in the crop view and then hides the
 * progress dialog.
 */
package app.imagepicker.cache;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velnonor.imagepicker.controller.ImagePickerActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.ImagePickerBinding;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTarget extends CustomTarget {
    public final ImagePickerActivity activity;

    public ImageTarget(ImagePickerActivity activity) {
        // Asks Glide for a resource sized to 1000 by 1000 pixels.
        super(1000, 1000);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast holds because the request was built for Bitmap.class.
        Bitmap bitmap = (Bitmap) resource;
        ImagePickerBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.cropImageView.setImageBitmap(bitmap);

        Dialog dialog = this.activity.progressDialog;
        // The dialog is hidden rather than dismissed, so it stays available to show again.
        if (dialog != null)
            dialog.hide();

    }

    /**
     * No resource is held, so there is nothing to release.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
