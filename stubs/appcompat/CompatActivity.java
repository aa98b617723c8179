// Stand-in for androidx AppCompatActivity: back dispatcher s, activity-result launchers, permission results.
package appcompat;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

public class CompatActivity extends Activity {
    /** Request codes of registered launchers start here, above the app's own codes. */
    private static final int FIRST_LAUNCHER_CODE = 0xA000;
    private final ArrayList<ActivityResultCallback> callbacks = new ArrayList<>();
    /** The back dispatcher (getOnBackPressedDispatcher()). */
    public final BackDispatcher s = new BackDispatcher();

    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback) {
        callbacks.add(callback);
        return new ActivityResultLauncher(this, FIRST_LAUNCHER_CODE + callbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_LAUNCHER_CODE;
        if (index >= 0 && index < callbacks.size()) {
            callbacks.get(index).onActivityResult(new ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
        permissions.PermissionRequester.onResult(this, requestCode, names, grantResults);
    }

    public final class BackDispatcher {
        /** onBackPressed. */
        public void b() {
            onBackPressed();
        }
    }
}
