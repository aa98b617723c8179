// Stand-in for material TabLayoutMediator: one tab per ViewPager2 page; a tab click shows its page.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public void attach() {
        tabLayout.removeAllTabs();
        // A missing adapter gives no tabs, where material's attach throws IllegalStateException.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.addTab();
            strategy.onConfigureTab(tab, i);
            int position = i;
            tab.view.setOnClickListener(v -> viewPager.setCurrentItem(position));
        }
    }

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }
}
