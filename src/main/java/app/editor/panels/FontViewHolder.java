/*
 * Holds the single TextView of a font row, which the adapter sets to the row's typeface and marks
 * as selected. The constructor throws if the row layout lacks it.
 */
package app.editor.panels;

import android.view.View;
import android.widget.TextView;

import com.photo_lab.photo_maker_editor.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final TextView sampleView;

    public FontViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.font_view_sample);
        Intrinsics.checkNotNull(findViewById);
        this.sampleView = (TextView) findViewById;
    }
}
