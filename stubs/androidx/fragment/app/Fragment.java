// Stand-in for androidx Fragment, hosted by the framework FragmentManager.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {
    public final Context requireContext() {
        // Returns null when detached, unlike androidx, which throws IllegalStateException.
        return getContext();
    }
}
