/*
 * Value holder passed to a backend factory; all four fields are final and set only by the
 * constructor, so a factory can read them but never change them. The two clocks are kept apart so
 * a backend can take either kind of time.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/** What a backend factory is given to create a backend: the app's context, its clocks and the backend's name. */
public final class CreationContext {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final String backendName;

    public CreationContext(Context applicationContext, Clock wallClock, Clock monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
