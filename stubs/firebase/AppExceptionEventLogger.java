// Stand-in for Firebase Analytics' connector as Crashlytics uses it: logs "_ae" (app exception) events to its listeners.
package firebase;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

import app.analytics.AnalyticsEventListener;

public final class AppExceptionEventLogger {
    private final CopyOnWriteArrayList<AnalyticsEventListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(AnalyticsEventListener listener) {
        listeners.add(listener);
    }

    /** Logs an "_ae" event with these params; each listener is told of it. */
    public void logEvent(Bundle params) {
        for (AnalyticsEventListener listener : listeners) {
            listener.onAnalyticsEvent("_ae", params);
        }
    }
}
