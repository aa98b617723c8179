/*
 * Shows the color choices from the color_list string array in a RecyclerView. onCreateView builds
 * the binding around the inflated layout. onViewCreated then hands the array to an OptionAdapter
 * of type 0, which turns each entry into a color swatch with a ColorClickListener.
 */
package app.editor.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.photo_lab.photo_maker_editor.R;

import databinding.ColorBinding;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.viewbinding.ViewBindings;

public final class ColorFragment extends Fragment {
    public ColorBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each entry must be a string that Color.parseColor accepts, since the adapter parses it
        // when the row is bound and an unparsable entry throws.
        String[] stringArray = requireContext().getResources().getStringArray(R.array.color_list);
        Intrinsics.checkNotNullExpressionValue(stringArray, "requireContext().resourc…Array(R.array.color_list)");
        ColorBinding colorBinding = this.binding;
        if (colorBinding != null) {
            // Marks the RecyclerView's size as independent of adapter content changes, so updating
            // a row for a new selection does not re-measure the list.
            colorBinding.recyclerView.setHasFixedSize(true);
            OptionAdapter optionAdapter = new OptionAdapter(stringArray, 0);
            ColorBinding colorBinding2 = this.binding;
            if (colorBinding2 != null) {
                colorBinding2.recyclerView.setAdapter(optionAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_color, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.color_recycler_view);
        if (recyclerView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            // The layout root is cast to LinearLayout, so the cast fails if the layout's root is
            // anything else.
            this.binding = new ColorBinding(linearLayout, recyclerView, 0);
            return linearLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.color_recycler_view)));
    }
}
