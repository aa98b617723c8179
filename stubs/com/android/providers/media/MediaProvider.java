// Stand-in for the device's media store (com.android.providers.media): one table of images, with a real file behind each row; a Robolectric run registers it for the "media" authority.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, description TEXT,"
                + " _display_name TEXT, mime_type TEXT, relative_path TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        if (selection == null && TextUtils.isDigitsOnly(uri.getLastPathSegment())) {
            // An item uri (.../media/<id>) answers with its own row, as the device's media store does.
            selection = "_id = ?";
            args = new String[] {uri.getLastPathSegment()};
        }
        return db.query("images", projection, selection, args, null, null, order);
    }

    /** A new row gets a new empty file under its relative path (DCIM by default) in external storage. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert("images", null, values);
        String folder = values.containsKey("relative_path") ? values.getAsString("relative_path") : "DCIM";
        String name = values.containsKey("_display_name") ? values.getAsString("_display_name") : id + ".jpg";
        File file = new File(new File(Environment.getExternalStorageDirectory(), folder), name);
        try {
            file.getParentFile().mkdirs();
            // An existing file of that name is reused, where the device's media store picks a new
            // unique name.
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ContentValues data = new ContentValues();
        data.put("_data", file.getPath());
        db.update("images", data, "_id = ?", new String[] {String.valueOf(id)});
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = query(uri, new String[] {"_data"}, "_id = ?",
                new String[] {uri.getLastPathSegment()}, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Deletes only rows and leaves files on disk, where the device's media store deletes the
        // files too.
        return db.delete("images", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("images", values, selection, args);
    }
}
