package editor.actions;

import com.velnonor.photo_editor.screens.editor.EditorActivity;

import features.FeaturesFragment;

import j7.i_2;

import sticker.Sticker;
import sticker.TextSticker;

import textdialog.TextEditListener;

/**
 * Replaces the text of an existing sticker.
 */
public final class TextEditCallback implements TextEditListener {

    public final Sticker sticker;
    public final EditorActivity activity;
    public final i_2 state;

    public TextEditCallback(Sticker sticker, EditorActivity activity, i_2 state) {
        this.sticker = sticker;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onTextSubmitted(String text) {
        u6.a_2.g(text, "text");
        // Throws ClassCastException unless the sticker is a TextSticker.
        TextSticker textSticker = (TextSticker) this.sticker;
        textSticker.getClass();
        textSticker.text = text;
        FeaturesFragment fragment = new FeaturesFragment();
        int flag = EditorActivity.staticFlag;
        activity.replaceFragment(fragment);
        // Cleared on both submit and cancel, so state.isEditingText is reset however the dialog ends.
        this.state.isEditingText = false;
    }

    @Override
    public final void onCancel() {
        state.isEditingText = false;
    }
}
