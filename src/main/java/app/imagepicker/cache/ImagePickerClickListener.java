/*
 * Dispatches clicks on the image picker screen by action code: 0 saves, 1 opens the gallery, 2
 * toggles crop scaling, and any other code starts the camera flow. Saving shows the progress
 * dialog and hands work to SaveImageToCache on a background scope. Gallery images come back
 * through galleryLauncher. The camera first goes through a permission request, whose result
 * reaches PermissionResultHandler kind 0.
 */
package app.imagepicker.cache;

import collections.ListUtils;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.velnonor.imagepicker.controller.ImagePickerActivity;

import callbacks.PermissionCallback;

import coroutines.CoroutineBuilders;

import eventloop.CoroutineDispatchers;

import app.crop.ScaleType;

import permissions.PermissionRequester;

import kotlin.jvm.internal.Intrinsics;

import databinding.ImagePickerBinding;

public final class ImagePickerClickListener implements View.OnClickListener
{
    public final int action;
    public final ImagePickerActivity activity;

    public ImagePickerClickListener(ImagePickerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        switch (action) {
            case 0:
                onSaveClick(activity, view);
                break;
            case 1:
                onGalleryClick(activity, view);
                break;
            case 2:
                onScaleClick(activity, view);
                break;
            // Every code other than 0, 1 and 2, e.g. 3 or -1, takes the camera path.
            default:
                onCameraClick(activity, view);
                break;
        }
    }

    // Shows the progress dialog and saves the image in the background.
    final void onSaveClick(ImagePickerActivity activity, View it)
    {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Dialog dialog = activity.progressDialog;
        if (dialog != null)
            dialog.show();
        // The dialog is shown on the clicking thread before the background launch, so it is
        // already visible while the save runs.
        CoroutineBuilders.launch(CoroutineBuilders.createScope(CoroutineDispatchers.background), new SaveImageToCache(activity,null));
    }

    // Opens the gallery picker.
    final void onGalleryClick(ImagePickerActivity activity, View it)
    {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image returns through the callback registered for galleryLauncher.
        activity.galleryLauncher.launch(intent);
    }

    // Toggles the crop view between CENTER_INSIDE and FIT_CENTER.
    final void onScaleClick(ImagePickerActivity activity, View it)
    {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImagePickerBinding imagePickerBinding = activity.binding;
        // throwUninitializedPropertyAccessException always throws, so the following throw is never
        // reached; this guards against clicks before binding is set.
        if (imagePickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Any scale type other than CENTER_INSIDE, e.g. FIT_CENTER or another value, becomes
        // CENTER_INSIDE; only CENTER_INSIDE switches to FIT_CENTER.
        if (imagePickerBinding.cropImageView.getScaleType() != ScaleType.CENTER_INSIDE) {
            // binding is read again in each branch, with the same uninitialized check.
            imagePickerBinding = activity.binding;
            if (imagePickerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imagePickerBinding.cropImageView.setScaleType(ScaleType.CENTER_INSIDE);
        } else {
            imagePickerBinding = activity.binding;
            if (imagePickerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imagePickerBinding.cropImageView.setScaleType(ScaleType.FIT_CENTER);
        }
    }

    // Requests the storage and camera permissions, then opens the camera.
    final void onCameraClick(ImagePickerActivity activity, View it)
    {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Kind 0 selects the camera branch, which creates a MediaStore entry and launches the
        // capture once permission is granted.
        PermissionResultHandler cameraLauncher = new PermissionResultHandler(activity,0);
        // On API 33 and up, e.g. API 34, READ_MEDIA_IMAGES is requested with CAMERA; below 33,
        // WRITE_EXTERNAL_STORAGE is requested instead.
        PermissionRequester.request(activity,
                Build.VERSION.SDK_INT >= 33 ? ListUtils.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"})
                : ListUtils.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}),
                new PermissionCallback(cameraLauncher, 0));
    }
}
