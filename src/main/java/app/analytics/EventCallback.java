/*
 * One-method contract; the implementation decides how the logging and the wait are done.
 */
package app.analytics;

import android.os.Bundle;

/** Logs an app-exception event and waits for analytics to report it back. */
public interface EventCallback {
    void logAndAwaitEvent(Bundle params);
}
