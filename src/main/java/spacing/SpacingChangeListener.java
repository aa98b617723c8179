/*
 * Forwards each seek bar value to the canvas held in EditorState, choosing letter or line spacing
 * by kind; any kind but 0 means line spacing. EditorState.setCanvasView must have run first. Touch
 * start and stop do nothing.
 */
package spacing;

import state.EditorState;
import state.SeekListener;

/** kind 0 sets the selected text's letter spacing, kind 1 its line spacing. */
public final class SpacingChangeListener implements SeekListener {
    public final int kind;

    public SpacingChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(int value) {
        if (kind == 0) {
            EditorState.getCanvasView().setLetterSpacing(value);
        } else {
            EditorState.getCanvasView().setLineSpacing(value);
        }
    }

    @Override
    public void onStartTrackingTouch() {
    }

    @Override
    public void onStopTrackingTouch() {
    }
}
