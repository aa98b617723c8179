/*
 * Queries the media store's external images for rows whose file path starts with the folder, keeps
 * only those whose parent directory equals it, and returns their content uris in cursor order.
 */
package app.media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

/** The app's media-store query for one folder's images. */
public final class FolderImageQuery {
    /** The uris of the images directly in folderPath (not in its subfolders), as the folder sheet groups them. */
    public static ArrayList<Uri> imageUris(Context context, String folderPath) {
        ArrayList<Uri> uris = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only the id and the file path are read: column 0 builds the uri, column 1 is checked
        // against the folder.
        try (Cursor cursor = context.getContentResolver().query(images,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.DATA + " LIKE ?", new String[]{folderPath + "/%"}, null)) {
            // A null cursor ends the loop at once, so a failed query yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                // LIKE narrows the rows; "_" and "%" in a folder name match more, so the parent is compared too.
                if (folderPath.equals(new File(cursor.getString(1)).getParent())) {
                    uris.add(ContentUris.withAppendedId(images, cursor.getLong(0)));
                }
            }
        }
        return uris;
    }
}
