/*
 * Binds one filter preview row and wires its tap to FontClickListener with kind 2, which sets the
 * bitmap as the canvas effect and then moves the adapter's selection to this row.
 */
package app.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.panels.OptionAdapter;

import com.photo_lab.photo_maker_editor.R;


/** One filter row of item_effect: the root shows the selected state, effect_img the preview. */
public final class EffectViewHolder extends RecyclerView.ViewHolder {
    public final View effectBackground;
    public final ImageView effectImage;

    public EffectViewHolder(View view) {
        super(view);
        // The row's root view itself serves as the background that shows the selected state.
        effectBackground = view;
        effectImage = view.findViewById(R.id.effect_img);
    }

    /** Shows the preview; a tap then puts it on the canvas. The row's list and index give the adapter and position. */
    public void setImageBitmap(Bitmap bitmap) {
        effectImage.setImageBitmap(bitmap);
        effectBackground.setOnClickListener(view -> {
            // The parent is cast to RecyclerView, so the row must be attached directly to the list
            // when it is tapped.
            RecyclerView list = (RecyclerView) view.getParent();
            new FontClickListener(bitmap, (OptionAdapter) list.getAdapter(), list.indexOfChild(view), 2).onClick(view);
        });
    }
}
