/*
 * Shows the saved image and routes every on-screen control and popup item to ShareActionListener,
 * which gets this activity and an index naming the action. The popup's view is inflated once and
 * kept in a Balloon for later display. saveToGallery copies the file into the media store and
 * records where it landed; shareToApp hands the file to one target app and turns a missing app
 * into a toast.
 */
package com.velnonor.photo_editor.screens.share;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import utils.ToastUtils;
import com.photo_lab.photo_maker_editor.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.appcompat.app.AppCompatActivity;
import popup.Balloon;
import share.ShareActionListener;
import utils.ImageUtils;

/**
 * The share screen: shows the saved image (path under "2211"); its controls and the options
 * popup's items carry ShareActionListener's indexes (0-6 on the screen, 7-13 in the popup).
 */
public final class ShareActivity extends AppCompatActivity {
    /** Back, home, save, Facebook, WhatsApp, Instagram, more: indexes 0 to 6. */
    private static final int[] CONTROLS = {R.id.share_back, R.id.share_home, R.id.share_save,
            R.id.share_facebook, R.id.share_whatsapp, R.id.share_instagram, R.id.share_more};
    /** Save and copy path, save, set as, print, download, assign to contact, share: indexes 7 to 13. */
    private static final int[] POPUP_ITEMS = {R.id.popup_copy_path, R.id.popup_save, R.id.popup_set_as,
            R.id.popup_print, R.id.popup_download, R.id.popup_contact, R.id.popup_share};

    public String imagePath;
    public String savedImagePath;
    public Balloon sharePopupBalloon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The path is read once here and used both to show the image and later to save or share
        // it.
        imagePath = getIntent().getStringExtra("2211");
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        for (int i = 0; i < CONTROLS.length; i++) {
            findViewById(CONTROLS[i]).setOnClickListener(new ShareActionListener(this, i));
        }
        // Inflated with no parent, since it lives inside the popup rather than in this screen's
        // layout.
        View popup = getLayoutInflater().inflate(R.layout.share_popup, null);
        for (int i = 0; i < POPUP_ITEMS.length; i++) {
            // Popup indexes start at 7 so they follow the seven screen controls without overlap;
            // the third item, set as, gets 9.
            popup.findViewById(POPUP_ITEMS[i]).setOnClickListener(new ShareActionListener(this, 7 + i));
        }
        sharePopupBalloon = new Balloon(popup);
    }

    /** Copies the PNG into a new MediaStore image under Pictures and keeps its path in savedImagePath. */
    public void saveToGallery() {
        File source = new File(imagePath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, source.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= 29) {
            // Before Android 10 the media store picks a file under Pictures itself.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        // insert returns null when the media store cannot create the row, which the check below
        // turns into an IOException.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            if (uri == null) throw new IOException("no gallery entry");
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = getContentResolver().openOutputStream(uri)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            // Reads back the file path the media store chose, so later actions can refer to the
            // saved copy; it is null when no row comes back.
            try (Cursor row = getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
                savedImagePath = row.moveToFirst() ? row.getString(0) : null;
            }
        } catch (IOException e) {
            ToastUtils.showToast(0, this, "Could not save the image");
        }
    }

    /** Sends the image straight to the app with this package; a toast says when it is not installed. */
    public void shareToApp(String pkg) {
        try {
            // Only a missing target app is caught here; any other exception from shareImage
            // reaches the caller.
            ImageUtils.shareImage(this, imagePath, pkg);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(0, this, "The app is not installed");
        }
    }
}
