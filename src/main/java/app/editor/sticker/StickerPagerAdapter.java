/*
 * ViewPager2 adapter serving one of two page sets, chosen by constructor. Kind 0 holds sticker
 * folder names and creates a new StickerPageFragment for each position. Kind 1 holds a ready-made
 * list of fragments and returns them as they are. items is typed Object and is cast according to
 * kind in both createFragment and getItemCount, so kind and items must stay paired as the
 * constructors set them.
 */
package app.editor.sticker;

import androidx.fragment.app.Fragment;
import features.FeaturesFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class StickerPagerAdapter extends FragmentStateAdapter {
    
    public final Object items;
    public final int kind;

    public StickerPagerAdapter(Fragment fragment, String[] stickerIds) {
        super(fragment);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // stickerIds is not null-checked, so a null array fails only later, in getItemCount.
        this.items = stickerIds;
    }

    public StickerPagerAdapter(FeaturesFragment featuresFragment, ArrayList<Fragment> arrayList) {
        super(featuresFragment);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(featuresFragment, "textFragment");
        Intrinsics.checkNotNullParameter(arrayList, "pages");
        this.items = arrayList;
    }

    @Override 
    public final Fragment createFragment(int position) {
        switch (this.kind) {
            case 0:
                // Every call builds a new fragment; for example, position 1 of {"a", "b"} gives a
                // page for folder "b".
                return new StickerPageFragment(((String[]) this.items)[position]);
            default:
                // A position outside the list throws IndexOutOfBoundsException.
                Object obj = ((ArrayList<Fragment>) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "pages[position]");
                return (Fragment) obj;
        }
    }

    @Override 
    public final int getItemCount() {
        Object obj = this.items;
        switch (this.kind) {
            case 0:
                return ((String[]) obj).length;
            default:
                return ((ArrayList) obj).size();
        }
    }
}
