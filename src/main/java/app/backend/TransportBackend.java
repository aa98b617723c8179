/*
 * Holds the context and the two clocks a backend works with, in final fields set once by the
 * constructor; unlike CreationContext it carries no name.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/** A transport backend, bound to the context and clocks it was created with. */
public final class TransportBackend {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public TransportBackend(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
