// Stand-in for the transport runtime's event-store schema holder (obfuscated q2.n_2): keeps its priority, context and backend name.
package q2;

import android.content.Context;

public final class n_2 {
    public final int priority;
    public final Context context;
    public final String backendName;

    public n_2(int priority, Context context, String backendName) {
        this.priority = priority;
        this.context = context;
        this.backendName = backendName;
    }
}
