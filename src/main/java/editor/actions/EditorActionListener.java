/*
 * Routes taps on the editor's buttons to one of six actions, chosen by an integer code fixed when
 * the listener is built. Codes 0 to 2 first deselect any sticker on the shared canvas from
 * EditorState, then open the filter screen, the sticker screen or a text-entry dialog. Code 3 acts
 * as Back, 4 shows the loading dialog and starts saving on a background dispatcher, and any other
 * code opens the premium screen.
 */
package editor.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velnonor.libraries.sticker.CanvasView;
import com.velnonor.photo_editor.screens.editor.EditorActivity;
import com.velnonor.photo_editor.screens.premium_unlock.PremiumUnlockActivity;

import app.editor.sticker.StickerFragment;
import app.filter.FilterFragment;
import state.EditorState;
import textdialog.TextEditDialog;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements View.OnClickListener {

    /**
     * Fixed per instance, so one class serves several buttons; an unlisted value such as 7 or -1
     * falls to the default branch and opens the premium screen.
     */
    public final int action;
    public final EditorActivity activity;

    public EditorActionListener(EditorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Throws if the listener was built with a null activity, before the canvas is
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CanvasView canvas = EditorState.getCanvasView();
                // Clearing the selection and invalidating makes the canvas redraw with no sticker
                // selected before the next screen or dialog appears.
                if (canvas.currentSticker != null) {
                    canvas.currentSticker = null;
                    canvas.invalidate();
                }
                activity.replaceFragment(new FilterFragment());
                break;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CanvasView canvas = EditorState.getCanvasView();
                if (canvas.currentSticker != null) {
                    canvas.currentSticker = null;
                    canvas.invalidate();
                }
                activity.replaceFragment(new StickerFragment());
                break;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CanvasView canvas = EditorState.getCanvasView();
                if (canvas.currentSticker != null) {
                    canvas.currentSticker = null;
                    canvas.invalidate();
                }
                TextEditDialog textDialog = new TextEditDialog(activity);
                textDialog.show();
                // On submit, TextAddCallback adds the typed text as a new sticker and returns to
                // the features screen; on cancel nothing is added.
                textDialog.listener = new TextAddCallback(activity);
                break;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }

            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.loadingDialog;
                // The dialog may not exist yet; when it is null the save still starts, just
                // without visible progress.
                if (dialog != null) {
                    dialog.show();
                }
                coroutines.CoroutineBuilders.launch(coroutines.CoroutineBuilders.createScope(eventloop.CoroutineDispatchers.background), new SaveBitmapCoroutine(activity, null));
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, PremiumUnlockActivity.class);
                // A premium screen already on top is reused rather than stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                break;
            }

        }
    }

}
