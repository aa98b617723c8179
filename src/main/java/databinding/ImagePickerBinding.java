/*
 * Inflates the image picker screen and looks up its folder title, its save, gallery, scale and
 * camera controls, its crop view and its image grid. Every lookup happens once in the private
 * constructor, so holders of the binding share the same view references for the screen's lifetime.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.photo_lab.photo_maker_editor.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/** The picker screen (activity_image_picker): folder name, controls, crop view and image grid. */
public final class ImagePickerBinding {
    public final View root;
    public final TextView folderNameView;
    public final View btnSave;
    public final View btnGallery;
    public final View btnScale;
    public final View btnCamera;
    public final CropImageView cropImageView;
    public final RecyclerView imageGrid;

    private ImagePickerBinding(View root) {
        this.root = root;
        folderNameView = root.findViewById(R.id.folder_name_view);
        // The save control is found under btn_picker_save, which is a different id from the
        // editor's btn_save.
        btnSave = root.findViewById(R.id.btn_picker_save);
        btnGallery = root.findViewById(R.id.btn_gallery);
        btnScale = root.findViewById(R.id.btn_scale);
        btnCamera = root.findViewById(R.id.btn_camera);
        cropImageView = root.findViewById(R.id.crop_image_view);
        imageGrid = root.findViewById(R.id.image_grid);
    }

    public static ImagePickerBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached, with no parent, so the caller must install it as the
        // screen's content.
        return new ImagePickerBinding(inflater.inflate(R.layout.activity_image_picker, null, false));
    }
}
