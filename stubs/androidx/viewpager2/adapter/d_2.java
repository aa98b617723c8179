// Stand-in for androidx FragmentStateAdapter (obfuscated androidx.viewpager2.adapter.d_2): page fragments of a host fragment.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

public abstract class d_2 {
    /** The fragment whose child FragmentManager hosts the pages. */
    public final Fragment host;

    public d_2(Fragment host) {
        this.host = host;
    }

    /** createFragment. */
    public abstract Fragment m(int position);

    /** getItemCount. */
    public abstract int a();
}
