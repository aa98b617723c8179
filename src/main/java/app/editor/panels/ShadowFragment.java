/*
 * Shows a seek bar and a percentage label for the shadow opacity of the text on the canvas view,
 * reusing the OpacityBinding type over its own layout. onCreateView fills the binding.
 * onViewCreated sets the range, shows the current value and attaches a SeekBarOpacityListener of
 * kind 1, which writes changes back to the canvas view.
 */
package app.editor.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velnonor.photo_editor.controller.MySeekBar;
import com.photo_lab.photo_maker_editor.R;

import bindings.OpacityBinding;
import state.EditorState;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.viewbinding.ViewBindings;

public final class ShadowFragment extends Fragment {
    public OpacityBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().seekBar.setMinValue(0);
        // The bar runs from 0 to 25, not the 0 to 255 of the opacity panel.
        getBinding().seekBar.setMaxValue(25);
        // The current shadow value is cast to int, dropping any fraction; for example, 12.7
        // becomes 12.
        getBinding().seekBar.setProgressValue((int) EditorState.getCanvasView().getTextShadowOpacity());
        // Percent of the maximum with integer division: 12 gives 1200 / 25 = 48, so 48%.
        String str = ((getBinding().seekBar.getProgressValue() * 100) / getBinding().seekBar.getMaxValue()) + "%";
        getBinding().percentTxt.setText(str);
        // Any kind other than 0 routes the listener to its shadow branch, which casts the target
        // to ShadowFragment.
        getBinding().seekBar.setMySeekBarChangeListener(new SeekBarOpacityListener(1, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_shadow, null, false);
        int i = R.id.percent_txt;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.percent_txt);
        if (textView != null) {
            i = R.id.seek_bar_shadow;
            MySeekBar mySeekBar = (MySeekBar) ViewBindings.findChildViewById(inflate, R.id.seek_bar_shadow);
            if (mySeekBar != null) {
                this.binding = new OpacityBinding((LinearLayout) inflate, textView, mySeekBar, 1);
                return getBinding().root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Never returns without a binding, so calling it before onCreateView has built the views fails.
     */
    public final OpacityBinding getBinding() {
        OpacityBinding opacityBinding = this.binding;
        if (opacityBinding != null) {
            return opacityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
