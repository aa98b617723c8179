/*
 * Kotlin function object called with a Boolean permission result, which invoke unboxes and hands
 * to handleResult. kind selects both the branch and the expected activity type. Kind 0 casts
 * activity to ImagePickerActivity, creates a MediaStore image entry and launches the camera into
 * it. Any other kind casts it to SplashActivity and then either opens the picker or closes the
 * splash screen. A kind that does not match the activity's real type throws ClassCastException.
 */
package app.imagepicker.cache;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.velnonor.imagepicker.controller.ImagePickerActivity;
import com.velnonor.photo_editor.screens.splash_screen.SplashActivity;
import com.photo_lab.photo_maker_editor.R;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.util.Date;

import splash.SplashActivityRef;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;

public final class PermissionResultHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final AppCompatActivity activity;

    public PermissionResultHandler(AppCompatActivity activity, int kind) {
        // The arity 1 passed to super matches Function1.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final void handleResult(boolean isGranted) {
        switch (this.kind) {
            case 0:
                // Camera permission result: create a MediaStore entry and capture into it.
                if (isGranted) {
                    ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.activity;
                    // The current time becomes the MediaStore title; the milliseconds fallback is
                    // used only if format returns null.
                    String time = DateFormat.getTimeInstance().format(new Date());
                    if (time == null) {
                        time = String.valueOf(System.currentTimeMillis());
                    }
                    // An insert failure is swallowed and clears cameraImageUri, so an earlier
                    // capture is not overwritten; the camera launches only when the URI is non-null.
                    try {
                        ContentValues values = new ContentValues();
                        values.put("title", time);
                        values.put("description", "Captured by Futo app.");
                        imagePickerActivity.cameraImageUri = imagePickerActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } catch (Exception unused) {
                        imagePickerActivity.cameraImageUri = null;
                    }
                    Uri uri = imagePickerActivity.cameraImageUri;
                    if (uri != null) {
                        // The "output" extra tells the camera app where to write the image; the
                        // camera result handler later reads that same cameraImageUri.
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        intent.putExtra("output", uri);
                        imagePickerActivity.cameraLauncher.launch(intent);
                    }
                }
                return;
            default:
                // Splash permission result: open the image picker, or close the splash screen.
                SplashActivity splashActivity = (SplashActivity) this.activity;
                if (isGranted) {
                    // checkNotNull throws if the drawable cannot be loaded, before the picker is
                    // launched.
                    Intrinsics.checkNotNull(ContextCompat.getDrawable(splashActivity, R.drawable.ic_futo_txt));
                    // Stored statically so EditorLaunchCoroutine can later start the editor from
                    // this splash activity.
                    PickerState.splashLauncher = new SplashActivityRef(splashActivity);
                    // Replaces the default 321, so the picker's result returns to the splash with
                    // code 1121.
                    PickerState.requestCode = 1121;
                    Intent launchIntent = PickerState.launchIntent;
                    // launchIntent is one shared static Intent retargeted on each grant, so any
                    // extras already on it go along.
                    launchIntent.setClass(splashActivity, ImagePickerActivity.class);
                    splashActivity.startActivityForResult(launchIntent, PickerState.requestCode);
                } else {
                    // Denial closes the splash screen.
                    splashActivity.finish();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        // Both branches behave the same; a null result would throw NullPointerException when
        // unboxed to boolean.
        switch (this.kind) {
            case 0:
                handleResult((Boolean) result);
                return unit;
            default:
                handleResult((Boolean) result);
                return unit;
        }
    }
}
