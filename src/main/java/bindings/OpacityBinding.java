/*
 * Holds the root layout, the percent label and the bar of a panel; one class serves both layouts
 * named above, and the constructor only stores the three views.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnonor.photo_editor.controller.MySeekBar;

/** fragment_opacity and fragment_shadow: a percentage label over a bar. */
public final class OpacityBinding {
    public final LinearLayout root;
    public final TextView percentTxt;
    public final MySeekBar seekBar;

    public OpacityBinding(LinearLayout root, TextView percentTxt, MySeekBar seekBar, int kind) {
        this.root = root;
        this.percentTxt = percentTxt;
        this.seekBar = seekBar;
    }
}
