/*
 * Inflates the folder sheet and looks up its title, close control and folder list once in the
 * private constructor. PickerDialog uses it as its content and attaches the adapter to folderList.
 */
package features;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.photo_lab.photo_maker_editor.R;

/** The picker's folder sheet (sheet_picker): title, close control and the folder list. */
public final class SheetPickerBinding {
    public final View root;
    public final TextView title;
    public final View close;
    public final RecyclerView folderList;

    private SheetPickerBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.picker_title);
        close = root.findViewById(R.id.picker_close);
        folderList = root.findViewById(R.id.folder_list);
    }

    public static SheetPickerBinding inflate(LayoutInflater inflater) {
        // The root comes back without a parent, so the dialog must set it as its content view.
        return new SheetPickerBinding(inflater.inflate(R.layout.sheet_picker, null, false));
    }
}
