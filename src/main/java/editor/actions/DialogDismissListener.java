package editor.actions;

import android.content.DialogInterface;

import com.velnonor.photo_editor.screens.editor.EditorActivity;

/**
 * Only reads the static flag, so clicking changes nothing.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface di, int i) {
        int flag = EditorActivity.staticFlag;
    }
}
