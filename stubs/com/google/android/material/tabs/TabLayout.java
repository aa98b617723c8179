// Stand-in for material TabLayout: a row of tabs, each a one-line TextView with room around its title.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    private final ArrayList<Tab> tabs = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    void removeAllTabs() {
        tabs.clear();
        removeAllViews();
    }

    Tab addTab() {
        // A plain TextView with no selected state or indicator, unlike material's TabView.
        Tab tab = new Tab(new TextView(getContext()));
        int space = Math.round(12 * getResources().getDisplayMetrics().density);
        tab.view.setPadding(space, space, space, space);
        tab.view.setSingleLine(true);
        tabs.add(tab);
        addView(tab.view);
        return tab;
    }

    public static final class Tab {
        /** The tab's view; a click on it selects its page. */
        public final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        public void setText(CharSequence text) {
            view.setText(text);
        }

        public CharSequence getText() {
            return view.getText();
        }
    }
}
