/*
 * Holds the two views of one color row: the card that the adapter fills with the swatch color, and
 * the image whose selected state marks the chosen swatch. Both must exist in the row layout, or
 * the constructor throws.
 */
package app.editor.panels;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.photo_lab.photo_maker_editor.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ImageView colorBackground;
    public final CardView colorView;

    public ColorViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.color_view);
        Intrinsics.checkNotNull(findViewById);
        this.colorView = (CardView) findViewById;
        View findViewById2 = view.findViewById(R.id.color_bg_img);
        Intrinsics.checkNotNull(findViewById2);
        this.colorBackground = (ImageView) findViewById2;
    }
}
