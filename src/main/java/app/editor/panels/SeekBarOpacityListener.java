/*
 * Receives seek bar changes for either the opacity panel or the shadow panel. Kind 0 writes the
 * value as text opacity and updates the OpacityFragment label. Any other kind writes it as shadow
 * opacity and updates the ShadowFragment label.
 */
package app.editor.panels;

import androidx.fragment.app.Fragment;

import state.EditorState;
import state.SeekListener;

public final class SeekBarOpacityListener implements SeekListener {
    public final Fragment target;
    public final int kind;

    public SeekBarOpacityListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override // state.SeekListener
    public final void onProgressChanged(int progress) {
        String str;
        int i2 = this.kind;
        Fragment fragment = this.target;
        // The target fragment is cast by kind, so kind 0 must come with an OpacityFragment and
        // other kinds with a ShadowFragment, or the cast throws.
        switch (i2) {
            case 0:
                EditorState.getCanvasView().setTextOpacity(progress);
                OpacityFragment opacityFragment = (OpacityFragment) fragment;
                str = ((progress * 100) / opacityFragment.getBinding().seekBar.getMaxValue()) + "%";
                opacityFragment.getBinding().percentTxt.setText(str);
                return;
            default:
                EditorState.getCanvasView().setTextShadowOpacity(progress);
                ShadowFragment shadowFragment = (ShadowFragment) fragment;
                str = ((progress * 100) / shadowFragment.getBinding().seekBar.getMaxValue()) + "%";
                shadowFragment.getBinding().percentTxt.setText(str);
                return;
        }
    }

    /**
     * Touch start and stop need no action; only the progress value is used.
     */
    @Override // state.SeekListener
    public final void onStartTrackingTouch() {
    }

    @Override // state.SeekListener
    public final void onStopTrackingTouch() {
    }
}
