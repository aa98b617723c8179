/*
 * Static holder for the editor's one CanvasView and its background bitmap, shared by listeners
 * that have no other route to the canvas. setCanvasView must run before setAlignment, commit or
 * any use of getCanvasView, which returns null until then.
 */
package state;

import android.graphics.Bitmap;
import android.text.Layout;

import com.velnonor.libraries.sticker.CanvasView;

/**
 * The editor's shared state: the canvas that the panels change and the bitmap the filters read.
 */
public final class EditorState {
    /** The canvas background as a bitmap, stored when the filter list is built. */
    public static Bitmap backgroundBitmap;
    private static CanvasView canvasView;

    private EditorState() {
    }

    public static CanvasView getCanvasView() {
        return canvasView;
    }

    public static void setCanvasView(CanvasView view) {
        canvasView = view;
    }

    /** Alignment codes of AlignmentClickListener: 1 centre, 2 left, 3 right. */
    public static void setAlignment(int code) {
        // Any code other than 1 or 2 falls to ALIGN_OPPOSITE, so 3 and unknown codes alike align
        // right in left-to-right text.
        canvasView.setAlignment(code == 1 ? Layout.Alignment.ALIGN_CENTER
                : code == 2 ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE);
    }

    /** Keeps a panel's changes as they are drawn: clears the selection outline. */
    public static void commit() {
        // Cleared before invalidate, so the redraw happens with no current sticker.
        canvasView.currentSticker = null;
        canvasView.invalidate();
    }
}
