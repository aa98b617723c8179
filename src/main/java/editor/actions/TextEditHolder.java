/*
 * Sticker-operation listener that stores the editor activity and a shared mutable boolean flag,
 * the same kind of Ref.BooleanRef that TextEditCallback resets when text editing ends.
 */
package editor.actions;

import com.velnonor.photo_editor.screens.editor.EditorActivity;

import sticker.OnStickerOperationListener;
import kotlin.jvm.internal.Ref;

public final class TextEditHolder implements OnStickerOperationListener {

    public final Ref.BooleanRef state;
    public final EditorActivity activity;

    public TextEditHolder(Ref.BooleanRef state, EditorActivity activity) {
        this.state = state;
        this.activity = activity;
    }
}
