/*
 * Builds the dialog from its layout, binds the cancel button, done button and text field, and
 * sends both ways out to listener.
 */
package textdialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import databinding.DialogTextEditBinding;

import com.photo_lab.photo_maker_editor.R;

/** The text input dialog: done hands the text to listener and closes; cancel or back calls onCancel. */
public final class TextEditDialog extends Dialog {
    public TextEditListener listener;
    public final DialogTextEditBinding binding;

    public TextEditDialog(Activity activity) {
        super(activity);
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_text_edit, null);
        binding = new DialogTextEditBinding(root, root.findViewById(R.id.btn_cancel), root.findViewById(R.id.btn_done), root.findViewById(R.id.edit_text));
        setContentView(root);
        // The cancel button calls cancel(), so it and the back key both reach onCancel here;
        // listener must be set before either, as it is read without a null check.
        setOnCancelListener(dialog -> listener.onCancel());
        binding.btnCancel.setOnClickListener(view -> cancel());
        binding.btnDone.setOnClickListener(view -> {
            listener.onTextSubmitted(binding.editText.getText().toString());
            // dismiss, unlike cancel, does not fire the cancel listener, so a submit never also
            // reports onCancel.
            dismiss();
        });
    }
}
