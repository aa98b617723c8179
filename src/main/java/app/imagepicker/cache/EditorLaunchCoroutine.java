/*
 * Kotlin coroutine body with arity 2. create builds a fresh instance holding the same cachePath
 * and picker, and invoke runs invokeSuspend at once. The body never suspends, so it finishes in a
 * single pass. PickerState.splashLauncher decides whether EditorActivity is started before the
 * picker returns its result.
 */
package app.imagepicker.cache;

import android.app.Activity;
import android.content.Intent;

import com.velnonor.imagepicker.controller.ImagePickerActivity;
import com.velnonor.photo_editor.screens.editor.EditorActivity;
import com.velnonor.photo_editor.screens.splash_screen.SplashActivity;

import androidx.appcompat.app.AppCompatDialog;

import splash.SplashActivityRef;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Opens the editor through the waiting splash screen, if any, then returns the cached image path as the picker's result.
public final class EditorLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String cachePath;
    public final ImagePickerActivity picker;

    public EditorLaunchCoroutine(String cachePath, ImagePickerActivity imagePickerActivity, Continuation continuation) {
        // The arity 2 passed to super matches Function2.
        super(2, continuation);
        this.cachePath = cachePath;
        this.picker = imagePickerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EditorLaunchCoroutine(this.cachePath, this.picker, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument passes through create, which ignores it, so each call runs on a new
        // instance.
        EditorLaunchCoroutine coroutine = (EditorLaunchCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its return value is dropped and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure, before any activity is touched.
        kotlin.ResultKt.throwOnFailure(result);
        SplashActivityRef splashRef = PickerState.splashLauncher;

        // With no splash reference, only the picker result is set and the picker closes.
        if (splashRef != null) {
            Intrinsics.checkNotNullParameter(cachePath, "cachePath");
            SplashActivity activity = splashRef.activity;
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Intent intent = new Intent(activity, (Class<?>) EditorActivity.class);
            intent.putExtra("1122", cachePath);
            // SINGLE_TOP reuses an EditorActivity already on top instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            // Marks on the splash activity that the editor was started.
            activity.editorOpened = true;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.example.imagepicker.ImagePath", this.cachePath);
        // The caller reads the path from the "com.example.imagepicker.ImagePath" extra.
        this.picker.setResult(Activity.RESULT_OK, intent);
        // The progress dialog shown when saving began is dismissed before finish; a null dialog is
        // skipped.
        AppCompatDialog dialog = this.picker.progressDialog;
        if (dialog != null)
            dialog.dismiss();
        this.picker.finish();
        return Unit.INSTANCE;
    }
}
