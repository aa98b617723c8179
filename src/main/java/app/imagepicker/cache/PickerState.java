/*
 * Static state shared by the picker classes; requestCode starts at 321 until the splash grant path
 * sets 1121.
 */
package app.imagepicker.cache;

import android.content.Intent;

import splash.SplashActivityRef;

public abstract class PickerState {

    public static SplashActivityRef splashLauncher;

    public static int requestCode = 321;

    public static final Intent launchIntent = new Intent();
}
