/*
 * Keeps a fixed reference to the SplashActivity, set at construction, so later callbacks can reach
 * that screen.
 */
package splash;

import com.velnonor.photo_editor.screens.splash_screen.SplashActivity;

/** The splash screen that waits while the picker runs and opens the editor for it. */
public final class SplashActivityRef {
    public final SplashActivity activity;

    public SplashActivityRef(SplashActivity activity) {
        this.activity = activity;
    }
}
