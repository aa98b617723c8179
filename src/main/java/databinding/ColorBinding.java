/*
 * Holds the root and the list of the shared list layout; inflate builds one and finds the list by
 * its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.photo_lab.photo_maker_editor.R;

/** fragment_color: a list in a LinearLayout (colour swatches, sticker cells, filter previews). */
public final class ColorBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public ColorBinding(LinearLayout root, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static ColorBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller places the returned root
        // itself, as Page's onCreateView does by returning it.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_color, null, false);
        return new ColorBinding(root, root.findViewById(R.id.color_recycler_view), 0);
    }
}
