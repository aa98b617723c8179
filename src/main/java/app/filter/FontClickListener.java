/*
 * Handles a tap on an option row: the value is cast by kind, so a kind-1 listener must hold a
 * Typeface and any other kind a Bitmap, or the cast throws ClassCastException.
 */
package app.filter;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import app.editor.panels.OptionAdapter;

import state.EditorState;

/** A row's tap: kind 1 sets the selected text's font, any other kind puts the bitmap on the canvas as its effect; then the row is marked selected. */
public final class FontClickListener implements View.OnClickListener {
    public final Object value;
    public final OptionAdapter adapter;
    public final int index;
    public final int kind;

    public FontClickListener(Object value, OptionAdapter adapter, int index, int kind) {
        this.value = value;
        this.adapter = adapter;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            EditorState.getCanvasView().setTypeface((Typeface) value);
        } else {
            EditorState.getCanvasView().setEffect((Bitmap) value);
        }
        // Redraws the previously selected row before moving the index, then redraws the new one,
        // so only those two rows rebind to show the change.
        adapter.notifyItemChanged(adapter.selected);
        adapter.selected = index;
        adapter.notifyItemChanged(index);
    }
}
