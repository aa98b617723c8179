// Stand-in for androidx AppCompatActivity: back dispatcher, activity-result launchers, permission results.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

public class AppCompatActivity extends Activity {
    /** Request codes of registered launchers start here, above the app's own codes. */
    private static final int FIRST_LAUNCHER_CODE = 0xA000;
    private final ArrayList<ActivityResultCallback> callbacks = new ArrayList<>();
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::onBackPressed);

    /**
     * Takes no contract, unlike androidx; the codes count up from FIRST_LAUNCHER_CODE in
     * registration order, while androidx draws them at random.
     */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback) {
        callbacks.add(callback);
        return new ActivityResultLauncher(this, FIRST_LAUNCHER_CODE + callbacks.size() - 1);
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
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
}
