package editor.actions;

import android.content.Intent;

import com.velnonor.photo_editor.screens.editor.EditorActivity;
import com.velnonor.photo_editor.screens.share.ShareActivity;

import d.l_2;

import i7.p_2;

import eventloop.m_2;

/**
 * Runs after the image is saved. It opens the share screen with the saved path and then handles
 * the loading dialog.
 */
public final class ShareImageContinuation extends e7.f_2 implements p_2 {

    public final EditorActivity activity;
    public final String imagePath;

    public ShareImageContinuation(EditorActivity activity, String imagePath, c7.e_2 completion) {
        super(completion);
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override // e7.f_2
    public final c7.e_2 f(Object o, c7.e_2 completion) {
        // Each start gets a fresh instance bound to the new completion.
        return new ShareImageContinuation(activity, imagePath, completion);
    }

    @Override
    public final Object e(Object o, Object o1) {
        ShareImageContinuation continuation = (ShareImageContinuation) f((m_2) o, (c7.e_2) o1);
        z6.g_2 result = z6.g_2.a;
        continuation.h(result);
        return result;
    }

    @Override
    public final Object h(Object o) {
        u6.a_2.u(o);
        EditorActivity activity = this.activity;
        u6.a_2.g(activity, "<this>");
        String imagePath = this.imagePath;
        u6.a_2.g(imagePath, "imagePath");
        Intent intent = new Intent(activity, ShareActivity.class);
        // ShareActivity must read the path under this same key.
        intent.putExtra("2211", imagePath);
        intent.setFlags(536870912);
        activity.startActivity(intent);
        l_2 progress = activity.loadingDialog;
        // The dialog may not exist, in which case this step is skipped.
        if (progress != null) {
            progress.i();
        }
        return z6.g_2.a;
    }
}
