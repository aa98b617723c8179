/*
 * Checks a list of runtime permissions and reports one boolean to a callback, either at once or
 * after the system answers. When any permission is missing, request keeps the callback in a static
 * slot and asks for the whole list. The activity must then pass its permission result to onResult,
 * which takes and clears that slot.
 */
package permissions;

import android.content.pm.PackageManager;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import callbacks.PermissionCallback;

/** Asks for runtime permissions and gives the callback true only if all of them are granted. */
public final class PermissionRequester {
    private static final int REQUEST_CODE = 1001;
    /**
     * Only one request waits at a time: a second request before the answer replaces the first
     * callback, which then never runs.
     */
    private static PermissionCallback pending;

    /** Runs the callback with true at once if all are granted; else asks and keeps it for onResult. */
    public static void request(AppCompatActivity activity, List<String> permissions, PermissionCallback callback) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pending = callback;
                activity.requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
                return;
            }
        }
        callback.run(true);
    }

    /** The answer to request: runs the kept callback, with true only if every permission was granted. */
    public static void onResult(AppCompatActivity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending;
        // A result with another request code, or with no waiting callback, is ignored and leaves
        // pending as it is.
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        pending = null;
        // An empty result array counts as denied; otherwise a single denial turns the whole answer
        // false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.run(granted);
    }
}
