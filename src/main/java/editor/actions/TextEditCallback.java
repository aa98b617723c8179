/*
 * Receives the text-entry dialog's result when an existing text sticker is edited. Submitting
 * rewrites that sticker's text in place and returns to the features screen, and both submit and
 * cancel set the shared flag in state back to false.
 */
package editor.actions;

import com.velnonor.photo_editor.screens.editor.EditorActivity;

import features.FeaturesFragment;

import sticker.Sticker;
import sticker.TextSticker;

import textdialog.TextEditListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TextEditCallback implements TextEditListener {

    public final Sticker sticker;
    public final EditorActivity activity;
    public final Ref.BooleanRef state;

    public TextEditCallback(Sticker sticker, EditorActivity activity, Ref.BooleanRef state) {
        this.sticker = sticker;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onTextSubmitted(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The cast throws if the sticker is not a TextSticker, and getClass throws if it is null;
        // either failure happens before the text changes or the screen switches.
        TextSticker textSticker = (TextSticker) this.sticker;
        textSticker.getClass();
        textSticker.text = text;
        FeaturesFragment fragment = new FeaturesFragment();
        activity.replaceFragment(fragment);
        // Cleared on both submit and cancel, so the editing flag is reset however the dialog ends.
        this.state.element = false;
    }

    @Override
    public final void onCancel() {
        state.element = false;
    }
}
