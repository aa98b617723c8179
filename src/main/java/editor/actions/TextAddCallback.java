/*
 * Receives the text-entry dialog's result when a new text is added: submitting puts a TextSticker
 * with that text on the shared canvas and switches the editor back to the features screen.
 */
package editor.actions;

import com.velnonor.photo_editor.screens.editor.EditorActivity;

import features.FeaturesFragment;

import state.EditorState;

import sticker.TextSticker;

import textdialog.TextEditListener;
import kotlin.jvm.internal.Intrinsics;

public final class TextAddCallback implements TextEditListener {

    public final EditorActivity activity;

    public TextAddCallback(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextSubmitted(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        EditorState.getCanvasView().addSticker(new TextSticker(text));
        FeaturesFragment fragment = new FeaturesFragment();
        activity.replaceFragment(fragment);
    }

    /**
     * Cancelling leaves both the canvas and the current screen unchanged.
     */
    @Override
    public final void onCancel() {}
}
