package app.imagepicker.cache;

import android.app.Dialog;
import android.view.View;

import dialogs.PickerDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * action 0 shows the dialog; any other value runs the dialog's back-press handling instead.
 */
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

                                onClick$lambda$1$lambda$0(dialog);
                                break;

                        default:

                                onClick$lambda$0(dialog, view);
                                break;
                }
        }

        private static final void onClick$lambda$1$lambda$0(Dialog this_apply)
        {
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                this_apply.show();
        }

        private static final void onClick$lambda$0(Dialog this$0, View it)
        {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
        }
}
