/*
 * Sets up the picker screen in onCreate: it inflates the binding, registers two result launchers,
 * prepares the loading dialog and the image grid's adapter, and routes every control's tap to one
 * shared listener class told apart by an index. The launchers are registered during creation, as
 * the activity result API requires them to be registered before the activity starts.
 */
package com.velnonor.imagepicker.controller;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.imagepicker.cache.ActivityHolder;
import app.imagepicker.cache.DialogClickListener;
import app.imagepicker.cache.ImagePickerClickListener;
import app.imagepicker.cache.ImagePickerResultHandler;
import app.picker.PickerAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import databinding.ImagePickerBinding;
import dialogs.PickerDialog;

/**
 * The picker: a crop view over the grid of the chosen folder's images (the folder name opens the
 * folder sheet), with save, gallery, scale and camera controls.
 */
public final class ImagePickerActivity extends AppCompatActivity {
    public ImagePickerBinding binding;
    public AppCompatDialog progressDialog;
    public ActivityResultLauncher galleryLauncher;
    public ActivityResultLauncher cameraLauncher;
    public Uri cameraImageUri;
    public PickerAdapter pickerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImagePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The same handler class serves both launchers; the second argument is 0 for the gallery
        // launcher and 1 for the camera one.
        galleryLauncher = registerForActivityResult(new ImagePickerResultHandler(this, 0));
        cameraLauncher = registerForActivityResult(new ImagePickerResultHandler(this, 1));
        progressDialog = new d.LoadingDialog(this);
        pickerAdapter = new PickerAdapter();
        pickerAdapter.stickers = new ActivityHolder(this);
        binding.imageGrid.setAdapter(pickerAdapter);
        binding.folderNameView.setOnClickListener(new DialogClickListener(new PickerDialog(this), 0));
        // The array order sets each control's index (save 0, gallery 1, scale 2, camera 3), which
        // ImagePickerClickListener uses to pick the action, so reordering it changes what each
        // button does.
        View[] controls = {binding.btnSave, binding.btnGallery, binding.btnScale, binding.btnCamera};
        for (int i = 0; i < controls.length; i++) {
            controls[i].setOnClickListener(new ImagePickerClickListener(this, i));
        }
    }
}
