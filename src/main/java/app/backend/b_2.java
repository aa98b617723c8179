package app.backend;

import android.content.Context;

import s2.a_2;

/** What a backend factory is given to create a backend: the app's context, its clocks and the backend's name. */
public final class b_2 {
    public final Context applicationContext;
    public final a_2 wallClock;
    public final a_2 monotonicClock;
    public final String backendName;

    public b_2(Context applicationContext, a_2 wallClock, a_2 monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
