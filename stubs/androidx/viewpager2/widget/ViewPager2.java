// Stand-in for androidx ViewPager2: shows the current page's fragment in a container, through the host's child FragmentManager.
package androidx.viewpager2.widget;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;


/**
 * No swiping: only setCurrentItem changes the page, unlike ViewPager2.
 */
public class ViewPager2 extends FrameLayout {
    private final FrameLayout container;
    private FragmentStateAdapter adapter;
    private int current = -1;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the new adapter's first page, or no page. */
    public void setAdapter(FragmentStateAdapter adapter) {
        if (this.adapter != null) {
            FragmentManager manager = this.adapter.host.getChildFragmentManager();
            Fragment page = manager.findFragmentById(container.getId());
            if (page != null) {
                manager.beginTransaction().remove(page).commitNowAllowingStateLoss();
            }
        }
        this.adapter = adapter;
        current = -1;
        setCurrentItem(0);
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    /** Puts the page at item (clamped to the pages) in the container, in place of the shown one. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == current) {
            return;
        }
        current = item;
        // Creates a fresh fragment on each switch, so the old page's state is lost, where
        // FragmentStateAdapter keeps fragments and their saved state.
        adapter.host.getChildFragmentManager().beginTransaction()
                .replace(container.getId(), adapter.createFragment(item)).commitNowAllowingStateLoss();
    }
}
