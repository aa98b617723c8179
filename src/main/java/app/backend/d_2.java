package app.backend;

import android.content.Context;

import s2.a_2;

/** Backend configuration: the app's context (a), the wall clock (b) and the monotonic clock (c). */
public final class d_2 {
    public final Context a;
    public final a_2 b;
    public final a_2 c;

    public d_2(Context context, a_2 wallClock, a_2 monotonicClock) {
        this.a = context;
        this.b = wallClock;
        this.c = monotonicClock;
    }
}
