/*
 * Holds the inflated alignment layout's root and its three button views, so a panel can reach them
 * without looking them up by id; the constructor only stores what it is given.
 */
package alignment;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** fragment_alignment: the three alignment buttons. */
public final class AlignmentBinding {
    public final ConstraintLayout root;
    public final ImageView btnAlignCenter;
    public final ImageView btnAlignLeft;
    public final ImageView btnAlignRight;

    public AlignmentBinding(ConstraintLayout root, ImageView btnAlignCenter, ImageView btnAlignLeft, ImageView btnAlignRight) {
        this.root = root;
        this.btnAlignCenter = btnAlignCenter;
        this.btnAlignLeft = btnAlignLeft;
        this.btnAlignRight = btnAlignRight;
    }
}
