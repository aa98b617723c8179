/*
 * One RecyclerView adapter serves three kinds of list, chosen by the constructor: folders (mode
 * 0), picked image uris (mode 1, starting empty) and stickers (mode 2). The fields items and
 * stickers change meaning with the mode. getItemCount, onCreateViewHolder and onBindViewHolder
 * each switch on mode to cast them. Rows in modes 0 and 1 get a PickerClickListener, which reads
 * the click target stored in stickers; mode 2 rows load their sticker in a background coroutine.
 */
package app.picker;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.sticker.LoadStickerCoroutine;
import app.editor.sticker.StickerViewHolder;

import com.photo_lab.photo_maker_editor.R;

import coroutines.CoroutineBuilders;

import eventloop.CoroutineDispatchers;

import databinding.ItemPickerBinding;

import java.util.ArrayList;
import java.util.List;

import model.FolderItem;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import databinding.ItemFolderBinding;

public final class PickerAdapter extends RecyclerView.Adapter {
    /** 0: folders, 1: picked images, 2: stickers. */
    public final int mode;
    /** Folders or image uris in modes 0 and 1, sticker root path in mode 2. */
    public Object items;
    /** Click target in modes 0 and 1, sticker names in mode 2. */
    public Object stickers;

    public PickerAdapter() {
        this.mode = 1;
        // The list starts empty; uris assigned to items later appear after notifyDataSetChanged.
        this.items = new ArrayList();
    }

    public PickerAdapter(List allFolders) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(allFolders, "allFolders");
        this.items = allFolders;
    }

    public PickerAdapter(String rootPath, String[] stickers) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(rootPath, "rootPath");
        this.items = rootPath;
        this.stickers = stickers;
    }

    @Override
    public final int getItemCount() {
        int size = 0;
        switch (mode) {
            case 0:
                size = ((List) items).size();
                break;
            case 1:
                size = ((List) items).size();
                break;
            default:
                // Mode 2 counts sticker names, because items holds only the root path there.
                size = ((String[]) stickers).length;
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                {
                    FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
                    // The adapter and binding come from the holder. onCreateViewHolder always
                    // builds the holder with this adapter, so they match this adapter.
                    PickerAdapter adapter = folderViewHolder.adapter;
                    FolderItem folder = (FolderItem) ((List) adapter.items).get(position);
                    ItemFolderBinding binding = folderViewHolder.binding;
                    RequestManager requestManager = Glide.with(binding.samplePreview);
                    Uri sampleUri = folder.sampleUri;
                    // Glide loads the folder's sample image into the preview asynchronously, so
                    // this bind returns before the image appears.
                    new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(sampleUri).into(binding.samplePreview);
                    binding.folderName.setText(folder.folderName);
                    binding.totalItem.setText(String.valueOf(folder.count));
                    // The listener keeps the position from this bind, and type 0 sends taps to the
                    // folder branch of PickerClickListener.
                    binding.root.setOnClickListener(new PickerClickListener(adapter, position, 0));
                    return;
                }
            case 1:
                {
                    PickerViewHolder simplePickerViewHolder = (PickerViewHolder) holder;
                    ItemPickerBinding binding = simplePickerViewHolder.binding;
                    RequestManager requestManager = Glide.with(binding.imageView);
                    PickerAdapter adapter = simplePickerViewHolder.adapter;
                    // Each uri is loaded center-cropped to fill its cell.
                    RequestBuilder options = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load((Uri) ((List) adapter.items).get(position)).centerCrop();
                    DrawableTransitionOptions request = new DrawableTransitionOptions();
                    DrawableCrossFadeFactory.Builder size = new DrawableCrossFadeFactory.Builder(1);
                    // The transition factory copies the duration and cross-fade flag from a
                    // DrawableCrossFadeFactory.Builder given a duration of 1.
                    request.transitionFactory = new DrawableCrossFadeFactory(size.durationMillis, size.isCrossFadeEnabled);
                    options.transition(request).into(binding.imageView);
                    // Type 1 routes the tap to PickerClickListener's image branch, which loads
                    // this uri into the crop view.
                    binding.imageView.setOnClickListener(new PickerClickListener(adapter, position, 1));
                    return;
                }
            default:
                {
                    StickerViewHolder holder2 = (StickerViewHolder) holder;
                    // Sticker cells load in a coroutine started on a scope from CoroutineDispatchers.background, so this
                    // bind returns before the sticker is shown.
                    CoroutineBuilders.launch(CoroutineBuilders.createScope(CoroutineDispatchers.background), new LoadStickerCoroutine(holder2, this, position, null));
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
                    // id follows the child being looked up, so the exception below names the first
                    // one missing. If folderName is found but samplePreview is not, id is
                    // samplePreview when the lookup fails.
                    int id = R.id.folderName;
                    // The item_folder root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout layout = (ConstraintLayout) v;
                    TextView textView = (TextView) ViewBindings.findChildViewById(v, R.id.folderName);
                    if (textView != null) {
                        id = R.id.samplePreview;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, R.id.samplePreview);
                        if (imageView != null) {
                            id = R.id.totalItem;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(v, R.id.totalItem);
                            if (textView2 != null) {
                                ItemFolderBinding binding = new ItemFolderBinding(layout, textView, imageView, textView2);
                                holder = new FolderViewHolder(this, binding);
                                return holder;
                            }
                        }
                    }
                    // This is reached only when one of the three child lookups returned null; the
                    // message includes the resource name of that id.
                    String name = v.getResources().getResourceName(id);
                    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(name));
                    throw exception;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker, parent, false);
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(v2, R.id.imageView);
                    if (imageView == null) {
                        String name = v2.getResources().getResourceName(R.id.imageView);
                        NullPointerException exception2 = new NullPointerException("Missing required view with ID: ".concat(name));
                        throw exception2;
                    }
                    // The item_picker root must be a LinearLayout for this cast.
                    LinearLayout layout2 = (LinearLayout) v2;
                    ItemPickerBinding binding = new ItemPickerBinding(layout2, imageView, 0);

                    holder = new PickerViewHolder(this, binding);
                    return holder;
                }
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false);
                Intrinsics.checkNotNullExpressionValue(v3, "from(parent.context)\n   \u2026m_sticker, parent, false)");
                // Sticker rows take the raw inflated view, and no binding is built.
                holder = new StickerViewHolder(v3);
        }
        return holder;
    }
}
