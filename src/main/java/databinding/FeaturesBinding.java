/*
 * Inflates the bottom feature panel and looks up its close and save icons, its tab strip and its
 * page pager. Only inflate can create one, and every lookup happens once at construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.photo_lab.photo_maker_editor.R;

/** The editor's bottom panel (fragment_features): close and save buttons, tabs and their pages. */
public final class FeaturesBinding {
    public final View root;
    public final ImageView ivFeatureClose;
    public final ImageView ivFeatureSave;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private FeaturesBinding(View root) {
        this.root = root;
        ivFeatureClose = root.findViewById(R.id.iv_feature_close);
        ivFeatureSave = root.findViewById(R.id.iv_feature_save);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    public static FeaturesBinding inflate(LayoutInflater inflater) {
        // The view is returned unattached, with no parent, so the caller decides where the panel
        // goes.
        return new FeaturesBinding(inflater.inflate(R.layout.fragment_features, null, false));
    }
}
