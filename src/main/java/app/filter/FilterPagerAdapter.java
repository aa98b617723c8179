/*
 * Feeds a ViewPager2 a single page whose list shows every FilterType, in declaration order,
 * through an OptionAdapter. Each call to createFragment makes a new Page.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import app.editor.panels.OptionAdapter;

import databinding.ColorBinding;

import java.util.ArrayList;
import java.util.Arrays;

import model.FilterType;
import android.os.Bundle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The filter panel's single page: every FilterType as a preview row. */
public final class FilterPagerAdapter extends FragmentStateAdapter {
    public FilterPagerAdapter(FilterFragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return new Page();
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so createFragment is only asked for position 0 and never reads its
        // argument.
        return 1;
    }

    /** A list of the filter previews. */
    public static final class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ColorBinding binding = ColorBinding.inflate(getLayoutInflater());
            // values() is copied into an ArrayList, so the adapter holds its own list of all the
            // filters.
            binding.recyclerView.setAdapter(new OptionAdapter(new ArrayList(Arrays.asList(FilterType.values()))));
            return binding.root;
        }
    }
}
