/*
 * Handles taps on picker rows, keeping the adapter, the row position and a type fixed at bind
 * time. Type 0 comes from a folder row. It hides the folder dialog, puts the folder name in the
 * activity header and the sheet title, queries that folder's image uris and swaps them into the
 * activity's picker adapter. Any other type comes from an image row and loads that uri into the
 * activity's crop view. Both branches do nothing when the adapter's click target in stickers is
 * null.
 */
package app.picker;

import android.net.Uri;
import android.view.View;

import com.velnonor.imagepicker.controller.ImagePickerActivity;

import databinding.ImagePickerBinding;

import features.SheetPickerBinding;

import app.imagepicker.cache.ActivityHolder;
import app.imagepicker.cache.PickerHolder;

import java.util.ArrayList;
import java.util.List;

import model.FolderItem;

import sheet.PickerController;
import dialogs.PickerDialog;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import app.media.FolderImageQuery;

public final class PickerClickListener implements View.OnClickListener  {
    
    /**
     * 0 marks a folder row; any other value marks an image row.
     */
    public final int type;
    public final RecyclerView.Adapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int index = this.position;
        RecyclerView.Adapter adapter = this.owner;
        switch (type) {
            case 0:
                {
                    PickerAdapter adapter1 = (PickerAdapter) adapter;
                    Intrinsics.checkNotNullParameter(adapter1, "this$0");
                    // In this branch the adapter's stickers field must hold a PickerController,
                    // since the cast is unchecked.
                    PickerController controller = (PickerController) adapter1.stickers;
                    if (controller != null) {
                        FolderItem folderPack = (FolderItem) ((List) adapter1.items).get(index);
                        Intrinsics.checkNotNullParameter(folderPack, "folderPack");
                        PickerHolder holder = controller.state.pickerHolder;
                        if (holder != null) {
                            PickerDialog splashHolder = holder.splashHolder;
                            splashHolder.hide();
                            ImagePickerActivity parent = holder.activity;
                            ImagePickerBinding viewBinding = parent.binding;
                            if (viewBinding == null) {
                                // The Kotlin helper throws UninitializedPropertyAccessException
                                // itself, so the throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String folderName = folderPack.folderName;
                            viewBinding.folderNameView.setText(folderName);
                            Intrinsics.checkNotNullParameter(folderName, "folderName");
                            SheetPickerBinding pickerTraySheetBinding = splashHolder.binding;
                            if (pickerTraySheetBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            pickerTraySheetBinding.title.setText(folderName);
                            ArrayList list = FolderImageQuery.imageUris(parent, folderPack.folderPath);
                            PickerAdapter pickerAdapter = parent.pickerAdapter;
                            if (pickerAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pickerAdapter");
                                throw null;
                            }
                            // The new list replaces the whole items list, and notifyDataSetChanged
                            // makes every visible row rebind from it.
                            pickerAdapter.items = list;
                            pickerAdapter.notifyDataSetChanged();
                        }
                    }
                    return;
                }
            default:
                {
                    PickerAdapter simplePickerAdapter = (PickerAdapter) adapter;
                    Intrinsics.checkNotNullParameter(simplePickerAdapter, "this$0");
                    // Here stickers must hold an ActivityHolder; when it is null, the tap does
                    // nothing.
                    ActivityHolder activityHolder = (ActivityHolder) simplePickerAdapter.stickers;
                    if (activityHolder != null) {
                        Uri uri = (Uri) ((List) simplePickerAdapter.items).get(index);
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        ImagePickerBinding viewBinding = activityHolder.activity.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The crop view loads the uri asynchronously, so the click returns before
                        // the image is shown.
                        viewBinding.cropImageView.setImageUriAsync(uri);
                    }
                    return;
                }
        }
    }

    /**
     * Arguments come as adapter, position, type; the adapter passes type 0 for folder rows and 1
     * for image rows.
     */
    public PickerClickListener(PickerAdapter adapter, int position, int type) {
        this.type = type;
        this.owner = adapter;
        this.position = position;
    }
}
