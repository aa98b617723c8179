/*
 * Holds the font panel's root layout and its font list, both passed in ready-made.
 */
package fonts;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** fragment_font: the font list. */
public final class FontBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public FontBinding(ConstraintLayout root, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
