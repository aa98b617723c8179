package app.editor.panels;

import android.view.View;

import state.EditorState;
import kotlin.jvm.internal.Intrinsics;

/**
 * The color is parsed once at bind time, so a click only hands the ready int to the canvas.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final int color;
    public final int index;

    public ColorClickListener(int color, OptionAdapter optionAdapter, int index) {
        this.color = color;
        this.adapter = optionAdapter;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OptionAdapter optionAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(optionAdapter, "this$0");
        EditorState.getCanvasView().setTextColor(this.color);
        // The old index goes to notifyItemChanged before selected is overwritten; with colors the
        // first click passes items.length, one past the last row.
        optionAdapter.notifyItemChanged(optionAdapter.selected);
        int i = this.index;
        optionAdapter.selected = i;
        optionAdapter.notifyItemChanged(i);
    }
}
