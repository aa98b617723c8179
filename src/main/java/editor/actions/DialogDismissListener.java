package editor.actions;

import android.content.DialogInterface;

/**
 * The leave question's no-op button: clicking changes nothing.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
