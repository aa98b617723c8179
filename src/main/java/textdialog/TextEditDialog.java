package textdialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.g_2;

import com.photo_lab.photo_maker_editor.R;

/** The text input dialog: done hands the text to listener and closes; cancel or back calls onCancel. */
public final class TextEditDialog extends Dialog {
    public TextEditListener listener;
    /** m root, n cancel button, o done button, p the EditText. */
    public final g_2 binding;

    public TextEditDialog(Activity activity) {
        super(activity);
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_text_edit, null);
        binding = new g_2(root, root.findViewById(R.id.btn_cancel), root.findViewById(R.id.btn_done), root.findViewById(R.id.edit_text), null);
        setContentView(root);
        setOnCancelListener(dialog -> listener.onCancel());
        ((View) binding.n).setOnClickListener(view -> cancel());
        ((View) binding.o).setOnClickListener(view -> {
            listener.onTextSubmitted(((EditText) binding.p).getText().toString());
            dismiss();
        });
    }
}
