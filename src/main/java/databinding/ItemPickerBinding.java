/*
 * Holds one grid cell's root layout and its image view, both passed in ready-made.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/** One cell of the picker's image grid (item_picker); kind is the merged binding's tag (0 here). */
public final class ItemPickerBinding {
    public final LinearLayout root;
    public final ImageView imageView;

    public ItemPickerBinding(LinearLayout root, ImageView imageView, int kind) {
        this.root = root;
        this.imageView = imageView;
    }
}
