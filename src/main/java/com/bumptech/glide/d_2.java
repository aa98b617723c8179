package com.bumptech.glide;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

/** The app's media-store query for one folder's images. */
public final class d_2 {
    /** The uris of the images directly in folderPath (not in its subfolders). */
    public static ArrayList<Uri> p(Context context, String folderPath) {
        ArrayList<Uri> uris = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + " LIKE ? AND " + MediaStore.Images.Media.DATA + " NOT LIKE ?",
                new String[]{folderPath + "/%", folderPath + "/%/%"}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(images, cursor.getLong(0)));
            }
        }
        return uris;
    }
}
