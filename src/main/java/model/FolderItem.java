/*
 * Describes a folder by name and full path, keeps a preview URI, and holds a running image count.
 */
package model;

import android.net.Uri;

/** One image folder of the media store: its name, path, number of images and an image to preview. */
public final class FolderItem {
    public final String folderName;
    public final String folderPath;
    public final Uri sampleUri;
    /**
     * Starts at 0, and PickerDialog.folders adds one for each image found in the folder.
     */
    public int count;

    public FolderItem(String folderName, String folderPath, Uri sampleUri) {
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.sampleUri = sampleUri;
    }
}
