package app.editor.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.picker.PickerAdapter;

import databinding.ColorBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StickerPageFragment extends Fragment {
   
    public ColorBinding binding;
    public final String stickerFolder;

    public StickerPageFragment(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "stickerFolder");
        this.stickerFolder = str;
    }

    @Override
    public final void G(View view) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            // For folder "cats" the asset path is "stickers/cats".
            String concat = "stickers/".concat(this.stickerFolder);
            String[] list = J().getAssets().list(concat);
            // A null listing leaves the list without an adapter; an empty listing still sets one.
            if (list != null) {
                PickerAdapter pickerAdapter = new PickerAdapter(concat, list);
                ColorBinding colorBinding = this.binding;
                // binding is assigned in x, so x must run before G.
                if (colorBinding != null) {
                    colorBinding.recyclerView.setAdapter(pickerAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the asset listing propagate unchanged,
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = ColorBinding.inflate(l());
        return this.binding.root;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
