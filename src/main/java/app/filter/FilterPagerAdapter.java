package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.d_2;

import app.editor.panels.OptionAdapter;

import databinding.ColorBinding;

import java.util.ArrayList;
import java.util.Arrays;

import model.FilterType;

/** The filter panel's single page: every FilterType as a preview row. */
public final class FilterPagerAdapter extends d_2 {
    public FilterPagerAdapter(FilterFragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment m(int position) {
        return new Page();
    }

    @Override
    public int a() {
        return 1;
    }

    /** A list of the filter previews. */
    public static final class Page extends Fragment {
        @Override
        public View x(LayoutInflater inflater, ViewGroup container) {
            ColorBinding binding = ColorBinding.inflate(l());
            binding.recyclerView.setAdapter(new OptionAdapter(new ArrayList(Arrays.asList(FilterType.values()))));
            return binding.root;
        }
    }
}
