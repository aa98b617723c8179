// Stand-in for androidx ContextCompat.getColor (obfuscated x.f_2.b).
package x;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
