// Stand-in for androidx FragmentStateAdapter: page fragments of a host fragment.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

/**
 * Not a RecyclerView.Adapter here, unlike androidx.
 */
public abstract class FragmentStateAdapter {
    /** The fragment whose child FragmentManager hosts the pages. */
    public final Fragment host;

    public FragmentStateAdapter(Fragment host) {
        this.host = host;
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();
}
