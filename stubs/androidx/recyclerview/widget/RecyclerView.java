// Stand-in for androidx RecyclerView: a vertical list that creates and binds every item as a child view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lists vertically with no LayoutManager, where RecyclerView lays out nothing until one is
        // set.
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.view = null;
        }
        holders.clear();
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.view = this;
        }
        refresh();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** A size hint only: every item is a child view here, whatever the size. */
    public void setHasFixedSize(boolean fixed) {
    }

    /** Makes one holder per item (adding or dropping holders at the end) and binds them all. */
    public void refresh() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            removeViewAt(holders.size());
        }
        while (holders.size() < count) {
            // Always asks for view type 0, where RecyclerView passes getItemViewType(position).
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holders.add(holder);
            addView(holder.itemView);
        }
        for (int i = 0; i < count; i++) {
            adapter.onBindViewHolder(holders.get(i), i);
        }
    }

    public void rebind(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    public abstract static class Adapter {
        /** The list showing the adapter, set by setAdapter. */
        private RecyclerView view;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            if (view != null) {
                // Rebinds at once, where RecyclerView rebinds on its next layout pass.
                view.refresh();
            }
        }

        /** Rebinds that item later, on the main looper, as RecyclerView's next layout does; a position outside the list is ignored. */
        public final void notifyItemChanged(int position) {
            RecyclerView view = this.view;
            if (view != null) {
                view.post(() -> view.rebind(position));
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
