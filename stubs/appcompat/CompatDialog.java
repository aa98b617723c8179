// Stand-in for androidx AppCompatDialog: a framework Dialog; close() dismisses it.
package appcompat;

import android.app.Dialog;
import android.content.Context;

public class CompatDialog extends Dialog {
    public CompatDialog(Context context) {
        super(context);
    }

    public void close() {
        dismiss();
    }
}
