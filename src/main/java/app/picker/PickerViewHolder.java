/*
 * Holds an image row's binding and the adapter that created it; the binding's root becomes the
 * item view.
 */
package app.picker;

import databinding.ItemPickerBinding;
import androidx.recyclerview.widget.RecyclerView;


public final class PickerViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;
    public final PickerAdapter adapter;
    public final ItemPickerBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public PickerViewHolder(PickerAdapter adapter, ItemPickerBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
