// Stand-in for androidx Fragment (obfuscated members x, G, J, l), hosted by the framework FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** onCreateView. */
    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onViewCreated. */
    public void G(View view) {
    }

    public final Context J() {
        return getContext();
    }

    public final LayoutInflater l() {
        return getLayoutInflater();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        G(view);
    }
}
