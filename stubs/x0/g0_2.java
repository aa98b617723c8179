// Stand-in for androidx RecyclerView.Adapter (obfuscated x0.g0_2): count a(), bind e, create f, notify a.b() / c(pos).
package x0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
    /** The data observable; b() is notifyDataSetChanged. */
    public final Observable a = new Observable();

    public abstract int a();

    public abstract void e(g1_2 holder, int position);

    public abstract g1_2 f(RecyclerView parent);

    /** notifyItemChanged: rebinds that item later, on the main looper, as RecyclerView's next layout does; a position outside the list is ignored. */
    public final void c(int position) {
        RecyclerView view = a.view;
        if (view != null) {
            view.post(() -> view.rebind(position));
        }
    }

    public static final class Observable {
        /** The list showing the adapter, set by RecyclerView.setAdapter. */
        public RecyclerView view;

        public void b() {
            if (view != null) {
                view.refresh();
            }
        }
    }
}
