// Stand-in for androidx ViewBindings: finds a binding's views.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    /** The view under root with that id, or null. */
    public static View findChildViewById(View root, int id) {
        // Can return root itself, unlike androidx, which searches only its children.
        return root.findViewById(id);
    }
}
