/*
 * Starts the app's launcher activity under Robolectric and checks how the splash handles the media
 * image permission. With the permission granted, the splash starts the picker for a result. With
 * it denied, the splash finishes without opening any activity of the app.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.velnonor.imagepicker.controller.ImagePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The launcher opens the splash, which asks for the media permission. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String MEDIA = "android.permission.READ_MEDIA_IMAGES";

    @SuppressWarnings("unchecked")
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the manifest, so the test follows whichever class is
        // declared there instead of naming it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start and resume, so the splash's permission check has already
        // happened when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void grantedPermissionOpensThePickerForResult() throws Exception {
        // Granted before launch, so the splash finds the permission and needs no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        Activity splash = launch();
        ShadowActivity.IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1121, started.requestCode);
    }

    @Test
    public void deniedPermissionFinishesTheSplash() throws Exception {
        Activity splash = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(MEDIA, request.requestedPermissions[0]);
        // The test gives the system's answer itself by calling the callback directly with a single
        // denial.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        // Drains every started intent; any that remain must be implicit, with no component, so no
        // explicit activity was opened.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertEquals(null, started.getComponent());
        }
    }
}
