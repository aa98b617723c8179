/*
 * Builds the editor screen: it loads the chosen image as the canvas background, registers the
 * canvas with EditorState so panels and listeners can reach it, and wires six controls to one
 * listener class by index. Panels are swapped in and out of a single bottom container, which is
 * shown when a panel is set and hidden when it is removed; closePanel is how panels ask for that.
 */
package com.velnonor.photo_editor.screens.editor;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.photo_lab.photo_maker_editor.R;
import com.velnonor.photo_editor.interfaces.FeaturesFragmentListener;

import androidx.appcompat.app.AppCompatActivity;
import databinding.EditorBinding;
import editor.actions.DialogDismissListener;
import editor.actions.TextEditHolder;
import state.EditorState;
import kotlin.jvm.internal.Ref;

/**
 * The editor: the image from the picker (path under "1122") is the canvas background; the panels
 * (filters, stickers, text) open below it.
 */
public final class EditorActivity extends AppCompatActivity
        implements interfaces.EditorActionListener, FeaturesFragmentListener {
    public EditorBinding binding;
    public d.LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditorBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        loadingDialog = new d.LoadingDialog(this);
        String path = getIntent().getStringExtra("1122");
        // Without the extra the background is never set; decodeFile can still return null for an
        // unreadable file.
        if (path != null) {
            binding.photoView.setBackgroundImage(BitmapFactory.decodeFile(path));
        }
        // Panels reach the canvas through EditorState, so it is registered before any control can
        // open one.
        EditorState.setCanvasView(binding.photoView);
        binding.photoView.setOnStickerOperationListener(new TextEditHolder(new Ref.BooleanRef(), this));
        // The array order is the index each listener gets: filter 0, sticker 1, text 2, back 3,
        // save 4, premium 5.
        View[] controls = {binding.btnFilter, binding.btnSticker, binding.btnText, binding.btnBack,
                binding.btnSave, binding.btnPremium};
        for (int i = 0; i < controls.length; i++) {
            controls[i].setOnClickListener(new editor.actions.EditorActionListener(this, i));
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Leave the editor?")
                .setPositiveButton("Leave", (dialog, which) -> finish())
                .setNegativeButton("Stay", new DialogDismissListener())
                .show();
    }

    /** Shows the fragment as the panel below the canvas, in place of any panel there. */
    @Override
    public void replaceFragment(Fragment fragment) {
        binding.bottomContainer.setVisibility(View.VISIBLE);
        // commitNow runs the swap before returning, so the new panel is in place when this call
        // ends.
        getFragmentManager().beginTransaction().replace(R.id.bottom_container, fragment).commitNow();
    }

    public void showBottomFragment(Fragment fragment) {
        replaceFragment(fragment);
    }

    /** Removes the panel, if any, and hides its place. */
    public void hideBottomFragment() {
        android.app.Fragment panel = getFragmentManager().findFragmentById(R.id.bottom_container);
        if (panel != null) {
            getFragmentManager().beginTransaction().remove(panel).commitNow();
        }
        // The container is hidden even when no panel was found.
        binding.bottomContainer.setVisibility(View.GONE);
    }

    @Override
    public void closePanel() {
        hideBottomFragment();
    }
}
