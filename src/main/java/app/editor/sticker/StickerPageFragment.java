/*
 * Fragment page that lists the asset files in one sticker folder and shows them through a
 * PickerAdapter in its RecyclerView. onCreateView inflates the ColorBinding and keeps it in
 * binding. onViewCreated then builds the asset path, lists it and sets the adapter. Any exception
 * from the asset listing, including the checked IOException, is rethrown unchecked through
 * sneakyThrow.
 */
package app.editor.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.picker.PickerAdapter;

import databinding.ColorBinding;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class StickerPageFragment extends Fragment {
   
    public ColorBinding binding;
    public final String stickerFolder;

    public StickerPageFragment(String stickerFolder) {
        super();
        // A null folder name fails at construction rather than later during the asset lookup.
        Intrinsics.checkNotNullParameter(stickerFolder, "stickerFolder");
        this.stickerFolder = stickerFolder;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            // For example, folder "animals" gives the asset path "stickers/animals", which is also
            // passed to the adapter as its base path.
            String concat = "stickers/".concat(this.stickerFolder);
            String[] list = requireContext().getAssets().list(concat);
            // A null listing leaves the RecyclerView with no adapter, while an empty array still
            // installs an adapter with no entries.
            if (list != null) {
                PickerAdapter pickerAdapter = new PickerAdapter(concat, list);
                ColorBinding colorBinding = this.binding;
                // binding is assigned in onCreateView, so onCreateView must run before onViewCreated.
                if (colorBinding != null) {
                    colorBinding.recyclerView.setAdapter(pickerAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return RuntimeException only so this throw statement
            // compiles; it always throws the original Throwable itself.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater argument is only null-checked; the binding is inflated from the fragment's
        // own getLayoutInflater().
        this.binding = ColorBinding.inflate(getLayoutInflater());
        return this.binding.root;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
