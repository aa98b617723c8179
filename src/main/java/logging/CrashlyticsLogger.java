/*
 * Sends debug and warning messages, with an optional throwable, to logcat under one fixed tag
 * through a shared DEFAULT instance.
 */
package logging;

import android.util.Log;

/** Logs with android.util.Log under the "FirebaseCrashlytics" tag. */
public final class CrashlyticsLogger {
    public static final CrashlyticsLogger DEFAULT = new CrashlyticsLogger();
    private static final String TAG = "FirebaseCrashlytics";

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
