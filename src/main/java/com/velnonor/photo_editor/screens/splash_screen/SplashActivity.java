/*
 * Starts the flow: onCreate shows the splash layout and asks for the image permission that fits
 * the platform version, passing the answer to PermissionResultHandler through PermissionCallback.
 * When any activity it started returns a result, the splash finishes, whatever the request or
 * result code.
 */
package com.velnonor.photo_editor.screens.splash_screen;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.photo_lab.photo_maker_editor.R;

import java.util.Collections;

import app.imagepicker.cache.PermissionResultHandler;
import androidx.appcompat.app.AppCompatActivity;
import callbacks.PermissionCallback;
import permissions.PermissionRequester;

/**
 * The launcher: asks for the media permission, then waits while the picker (request 1121) and the
 * editor it opens run; a denied permission closes it.
 */
public final class SplashActivity extends AppCompatActivity {
    /** Set when the picker's save has opened the editor through this screen. */
    public boolean editorOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // API 33 and up split media access into per-type permissions, so images need
        // READ_MEDIA_IMAGES there; older versions use the storage read permission.
        String permission = Build.VERSION.SDK_INT >= 33
                ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        PermissionRequester.request(this, Collections.singletonList(permission),
                new PermissionCallback(new PermissionResultHandler(this, 1), 1));
    }

    /** The picker has returned: the editor, if it opened, is on top, so the splash is done. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
