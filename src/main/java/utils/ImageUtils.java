/*
 * Turns file paths into FileProvider content uris and sends them to other apps with ACTION_SEND.
 * The authority built in getUri must match a provider the app declares, and the file must lie
 * under its configured paths, or getUriForFile fails.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Content uris for the app's image files, and sending an image to other apps. */
public final class ImageUtils {
    private ImageUtils() {}

    /** A content uri (authority: package name + ".fileprovider") that another app may read once granted. */
    public static Uri getUri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    /** Sends the image (ACTION_SEND, image/*) to the given app, or through a chooser when the package is null. */
    public static void shareImage(Context context, String path, String pkg) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, getUri(context, path));
        // Without the read grant, the receiving app could not open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (pkg != null) {
            intent.setPackage(pkg);
            context.startActivity(intent);
        } else {
            // The chooser wraps the same intent, so the stream and the grant flag go to whichever
            // app is chosen.
            context.startActivity(Intent.createChooser(intent, "Share via"));
        }
    }
}
