/*
 * Builds a dialog that lists the device's image folders, scanned from the media store once, while
 * the dialog is being constructed. The constructor inflates the sheet, wires the close control
 * through DialogClickListener, builds the folder list with folders, and gives the adapter a
 * PickerController built on a PickerHolder that holds both this dialog and the picker activity.
 * The rows shown reflect the media store as it was at construction.
 */
package dialogs;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.velnonor.imagepicker.controller.ImagePickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.imagepicker.cache.DialogClickListener;
import app.imagepicker.cache.PickerHolder;
import app.picker.PickerAdapter;
import features.SheetPickerBinding;
import model.FolderItem;
import sheet.PickerController;

/** The picker's folder sheet: lists the image folders (name, count, preview); a tap fills the picker's grid. */
public final class PickerDialog extends Dialog {
    public final SheetPickerBinding binding;

    public PickerDialog(ImagePickerActivity activity) {
        super(activity);
        binding = SheetPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.close.setOnClickListener(new DialogClickListener(this, 1));
        // The media store query runs here, on the calling thread, before the dialog is shown.
        PickerAdapter adapter = new PickerAdapter(folders(activity));
        adapter.stickers = new PickerController(new PickerHolder(this, activity));
        binding.folderList.setAdapter(adapter);
    }

    /** The media store's images grouped by folder, in the order first met; a folder's first image is its preview. */
    private static List<FolderItem> folders(Context context) {
        LinkedHashMap<String, FolderItem> folders = new LinkedHashMap<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only _ID and DATA are fetched, in that order, which is why the loop reads index 0 for
        // the id and index 1 for the file path.
        try (Cursor cursor = context.getContentResolver().query(images,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, null, null, null)) {
            // A null cursor ends the loop at once and gives an empty list, and try-with-resources
            // skips close for a null resource.
            while (cursor != null && cursor.moveToNext()) {
                File folder = new File(cursor.getString(1)).getParentFile();
                // Folders are keyed by full path, so two folders with the same name in different
                // places stay separate rows.
                FolderItem item = folders.get(folder.getPath());
                if (item == null) {
                    // Only the first image met creates the item, so that image alone supplies
                    // sampleUri, built by appending its _ID to the images content URI.
                    item = new FolderItem(folder.getName(), folder.getPath(), ContentUris.withAppendedId(images, cursor.getLong(0)));
                    folders.put(folder.getPath(), item);
                }
                // Every row counts, the first included: three images in one folder give count 3.
                item.count++;
            }
        }
        // LinkedHashMap keeps first-appearance order, and the query passes no sort order, so rows
        // follow the order the media store returns them in.
        return new ArrayList<>(folders.values());
    }
}
