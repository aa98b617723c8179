// Stand-in for androidx RecyclerView: a vertical list that creates and binds every item as a child view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import x0.g0_2;
import x0.g1_2;

public class RecyclerView extends LinearLayout {
    private final ArrayList<g1_2> holders = new ArrayList<>();
    private g0_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(g0_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.view = null;
        }
        holders.clear();
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.view = this;
        }
        refresh();
    }

    public g0_2 getAdapter() {
        return adapter;
    }

    /** A size hint only: every item is a child view here, whatever the size. */
    public void setHasFixedSize(boolean fixed) {
    }

    /** Makes one holder per item (adding or dropping holders at the end) and binds them all. */
    public void refresh() {
        int count = adapter == null ? 0 : adapter.a();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            removeViewAt(holders.size());
        }
        while (holders.size() < count) {
            g1_2 holder = adapter.f(this);
            holders.add(holder);
            addView(holder.itemView);
        }
        for (int i = 0; i < count; i++) {
            adapter.e(holders.get(i), i);
        }
    }

    public void rebind(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.e(holders.get(position), position);
        }
    }
}
