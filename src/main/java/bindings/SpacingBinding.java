/*
 * Holds the two spacing bars and their root; each MySeekBar maps its own value range, so the
 * binding only stores the views it is given.
 */
package bindings;

import android.widget.LinearLayout;

import com.velnonor.photo_editor.controller.MySeekBar;

/** fragment_spacing: the letter-spacing and line-spacing bars. */
public final class SpacingBinding {
    public final LinearLayout root;
    public final MySeekBar latterSpacingSeekBar;
    public final MySeekBar lineSpacingSeekBar;

    public SpacingBinding(LinearLayout root, MySeekBar latterSpacingSeekBar, MySeekBar lineSpacingSeekBar) {
        this.root = root;
        this.latterSpacingSeekBar = latterSpacingSeekBar;
        this.lineSpacingSeekBar = lineSpacingSeekBar;
    }
}
