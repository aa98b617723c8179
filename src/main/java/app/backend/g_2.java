package app.backend;

import android.content.Context;

import s2.a_2;

/** A transport backend, bound to the context and clocks it was created with. */
public final class g_2 {
    public final Context context;
    public final a_2 wallClock;
    public final a_2 monotonicClock;

    public g_2(Context context, a_2 wallClock, a_2 monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
