/*
 * Holds one folder row's root layout, name text, preview image and item-count text, all passed in
 * ready-made rather than looked up.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** One row of the picker's folder sheet (item_folder). */
public final class ItemFolderBinding {
    public final ConstraintLayout root;
    public final TextView folderName;
    public final ImageView samplePreview;
    public final TextView totalItem;

    public ItemFolderBinding(ConstraintLayout root, TextView folderName, ImageView samplePreview, TextView totalItem) {
        this.root = root;
        this.folderName = folderName;
        this.samplePreview = samplePreview;
        this.totalItem = totalItem;
    }
}
