package app.imagepicker.cache;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velnonor.imagepicker.controller.ImagePickerActivity;

import kotlin.jvm.internal.Intrinsics;

import target.FixedSizeTarget;

import transition.ResourceTransition;

import databinding.ImagePickerBinding;

public final class ImageTarget extends FixedSizeTarget {
    public final ImagePickerActivity activity;

    public ImageTarget(ImagePickerActivity activity) {
        // Passes a fixed size of 1000 by 1000 to the base target rather than the view's measured
        // size.
        super(1000, 1000);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, ResourceTransition transition) {
        Bitmap bitmap = (Bitmap) resource;
        ImagePickerBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.cropImageView.setImageBitmap(bitmap);

        // The dialog is hidden, not dismissed, so the save button can show the same instance
        // again.
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null)
            dialog.hide();

    }

    /**
     * Does nothing; the crop view keeps the last bitmap it was given.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
