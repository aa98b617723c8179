/*
 * Lists the font files in the app's assets fonts folder and shows them through an OptionAdapter of
 * type 1, which loads each file as a Typeface for its row. onCreateView must have filled the
 * binding before onViewCreated sets the adapter.
 */
package app.editor.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.photo_lab.photo_maker_editor.R;

import fonts.FontBinding;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.viewbinding.ViewBindings;

public final class FontFragment extends Fragment {
    public FontBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // The names come back as plain file names without the folder, which is why the adapter
            // prefixes them with fonts/ before loading.
            String[] list = requireContext().getAssets().list("fonts");
            // When the listing returns null, no adapter is set and the list stays empty.
            if (list != null) {
                OptionAdapter optionAdapter = new OptionAdapter(list, 1);
                FontBinding fontBinding = this.binding;
                if (fontBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fontBinding.recyclerView.setAdapter(optionAdapter);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_font, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView != null) {
            // The layout root is cast to ConstraintLayout, and the RecyclerView must carry the id
            // recycler_view.
            this.binding = new FontBinding((ConstraintLayout) inflate, recyclerView, 29);
            return this.binding.root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view)));
    }

    // Rethrows a checked exception (such as the IOException of AssetManager.list) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
