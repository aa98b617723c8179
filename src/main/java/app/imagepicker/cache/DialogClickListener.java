/*
 * Handles a click on a PickerDialog according to the action code fixed at construction: code 0
 * shows the dialog, and every other code acts as if back were pressed on it.
 */
package app.imagepicker.cache;

import android.app.Dialog;
import android.view.View;

import dialogs.PickerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener
{

        public final int action;
        public final PickerDialog dialog;

        public DialogClickListener(PickerDialog dialog, int action) {
                this.action = action;
                this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
                switch (action)
                {
                        case 0:

                                showDialog(dialog);
                                break;

                        // Any non-zero code, e.g. 1 or -5, lands here.
                        default:

                                pressBack(dialog, view);
                                break;
                }
        }

        private static final void showDialog(Dialog dialog)
        {
                // Throws if dialog is null before show is reached.
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.show();
        }

        private static final void pressBack(Dialog dialog, View it)
        {
                // Same null check as showDialog; the view argument is not used.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.onBackPressed();
        }
}
