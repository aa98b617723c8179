/*
 * Holds the text-edit dialog's root view, its cancel and done controls and its text field, all
 * passed in ready-made rather than looked up.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

/** The text input dialog's views (dialog_text_edit). */
public final class DialogTextEditBinding {
    public final View root;
    public final View btnCancel;
    public final View btnDone;
    public final EditText editText;

    public DialogTextEditBinding(View root, View btnCancel, View btnDone, EditText editText) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.editText = editText;
    }
}
