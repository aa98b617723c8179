package app.picker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Folder row holder. binding.m is cast to ConstraintLayout and used as the item view, so it must
 * be one.
 */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final PickerAdapter adapter;
    public final g_2 binding;
    public FolderViewHolder(PickerAdapter adapter, g_2 binding) {
        super((ConstraintLayout) binding.m);
        this.adapter = adapter;
        this.binding = binding;
    }
}
