/*
 * Turns a tap on a sticker cell into a new sticker on the editor's canvas, built from the bitmap
 * the listener was created with.
 */
package k4;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import state.EditorState;

import sticker.DrawableSticker;

/** A sticker cell's tap (kind 3, the only kind used): adds the cell's bitmap to the canvas as a sticker. */
public final class StickerClickListener implements View.OnClickListener {
    public final Object value;

    public StickerClickListener(int kind, Object value) {
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        // The stored value must be a Bitmap, and any other type makes the cast throw
        // ClassCastException.
        EditorState.getCanvasView().addSticker(new DrawableSticker(new BitmapDrawable(view.getResources(), (Bitmap) value)));
    }
}
