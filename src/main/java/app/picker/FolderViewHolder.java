package app.picker;

import androidx.recyclerview.widget.RecyclerView;
import databinding.ItemFolderBinding;


/** Folder row holder; the binding's root is the item view. */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final PickerAdapter adapter;
    public final ItemFolderBinding binding;
    public FolderViewHolder(PickerAdapter adapter, ItemFolderBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
