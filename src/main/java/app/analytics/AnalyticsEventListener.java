/*
 * Callback contract: implementers receive each logged event's name and parameter bundle.
 */
package app.analytics;

import android.os.Bundle;

/** Told of each event analytics logs. */
public interface AnalyticsEventListener {
    void onAnalyticsEvent(String name, Bundle params);
}
