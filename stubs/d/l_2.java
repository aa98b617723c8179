// Stand-in for an obfuscated dialog class (d.l_2), the editor's loading dialog: a spinner; i() dismisses it.
package d;

import android.content.Context;
import android.widget.ProgressBar;

import appcompat.CompatDialog;

public class l_2 extends CompatDialog {
    public l_2(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }

    public void i() {
        dismiss();
    }
}
