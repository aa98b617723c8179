package editor.actions;

import com.velnonor.photo_editor.screens.editor.EditorActivity;

import j7.i_2;

import sticker.OnStickerOperationListener;

/**
 * Holds only the state and activity references.
 */
public final class TextEditHolder implements OnStickerOperationListener {

    public final i_2 state;
    public final EditorActivity activity;

    public TextEditHolder(i_2 state, EditorActivity activity) {
        this.state = state;
        this.activity = activity;
    }
}
