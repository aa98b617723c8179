/*
 * Keeps the context and both clocks that every CreationContext is built from; it holds no backend
 * name, which CreationContext needs as its fourth field.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/** Makes a backend's CreationContext: the app's context, the wall clock and the monotonic clock. */
public final class CreationContextFactory {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public CreationContextFactory(Context applicationContext, Clock wallClock, Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
