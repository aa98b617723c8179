/*
 * Click handler for the sticker fragment that closes the editor panel through the fragment's
 * listener, with type deciding whether the editor state is also committed. The listener is read
 * from the fragment at click time, not at construction, so it only has to be set before the first
 * click. It is cast to EditorActivity, so any other listener implementation fails with
 * ClassCastException.
 */
package app.editor.sticker;

import android.view.View;

import com.velnonor.photo_editor.screens.editor.EditorActivity;

import state.EditorState;
import interfaces.EditorActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class EditorClickListener implements View.OnClickListener {

    // 0 only closes the panel; any other value also calls EditorState.commit()
    public final int type;
    public final StickerFragment fragment;

    /**
     * Only stores the fragment reference; the null check happens later in onClick.
     */
    public EditorClickListener(StickerFragment stickerFragment, int type) {
        this.type = type;
        this.fragment = stickerFragment;
    }

    @Override
    public final void onClick(View view) {
        StickerFragment stickerFragment = this.fragment;
        switch (this.type) {
            case 0:
                // A null fragment fails here, before the listener field is read.
                Intrinsics.checkNotNullParameter(stickerFragment, "this$0");
                EditorActionListener editorActionListener = stickerFragment.listener;
                // A null listener never reaches closePanel; if throwUninitializedPropertyAccessException
                // returns, throw null raises a NullPointerException.
                if (editorActionListener != null) {
                    ((EditorActivity) editorActionListener).closePanel();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(stickerFragment, "this$0");
                EditorActionListener editorActionListener2 = stickerFragment.listener;
                if (editorActionListener2 != null) {
                    ((EditorActivity) editorActionListener2).closePanel();
                    // Commit runs only after closePanel has returned, and only for non-zero types.
                    EditorState.commit();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
        }
    }
}
