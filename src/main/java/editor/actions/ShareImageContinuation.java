/*
 * Coroutine body that opens the share screen for a saved image and then closes the editor's
 * loading dialog. invoke builds a fresh instance through create with the given completion and runs
 * invokeSuspend once with Unit. invokeSuspend has no suspension point, so the whole step finishes
 * in that one call.
 */
package editor.actions;

import android.content.Intent;

import com.velnonor.photo_editor.screens.editor.EditorActivity;
import com.velnonor.photo_editor.screens.share.ShareActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import d.LoadingDialog;

public final class ShareImageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditorActivity activity;
    public final String imagePath;

    public ShareImageContinuation(EditorActivity activity, String imagePath, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShareImageContinuation(activity, imagePath, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets a new instance that keeps activity and imagePath but is bound to the new
        // completion.
        ShareImageContinuation continuation = (ShareImageContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in is a failed result, so the share screen is never opened
        // in that case.
        ResultKt.throwOnFailure(result);
        EditorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        String imagePath = this.imagePath;
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intent intent = new Intent(activity, ShareActivity.class);
        // The path is passed under the key "2211", and single-top reuses a share screen already on
        // top instead of stacking another.
        intent.putExtra("2211", imagePath);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        LoadingDialog progress = activity.loadingDialog;
        // This is the dialog EditorActionListener shows for action 4; it is dismissed only after
        // the share screen has been started, and null means none was created.
        if (progress != null) {
            progress.dismiss();
        }
        return Unit.INSTANCE;
    }
}
