/*
 * Shows two seek bars for the spacing of the text on the canvas view. latterSpacingSeekBar is
 * loaded from the letter spacing, and the second bar from the line spacing. onCreateView fills the
 * binding. onViewCreated sets each bar's range, loads its current value from the canvas view and
 * attaches a SpacingChangeListener, with kind 0 on the first bar and kind 1 on the second.
 */
package app.editor.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.velnonor.photo_editor.controller.MySeekBar;
import com.photo_lab.photo_maker_editor.R;

import spacing.SpacingChangeListener;
import state.EditorState;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.viewbinding.ViewBindings;
import bindings.SpacingBinding;

public final class SpacingFragment extends Fragment {
    public SpacingBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both bars allow negative values down to -20. Letter spacing goes up to 100, and line
        // spacing only to 50.
        getBinding().latterSpacingSeekBar.setMinValue(-20);
        getBinding().latterSpacingSeekBar.setMaxValue(100);
        getBinding().lineSpacingSeekBar.setMinValue(-20);
        getBinding().lineSpacingSeekBar.setMaxValue(50);
        // Math.round turns the canvas view's current spacing into the bar's integer position,
        // rounding halves upward: 2.5 gives 3 and -2.5 gives -2.
        getBinding().latterSpacingSeekBar.setProgressValue(Math.round(EditorState.getCanvasView().getLetterSpacing()));
        getBinding().lineSpacingSeekBar.setProgressValue(Math.round(EditorState.getCanvasView().getLineSpacing()));
        getBinding().latterSpacingSeekBar.setMySeekBarChangeListener(new SpacingChangeListener(0));
        getBinding().lineSpacingSeekBar.setMySeekBarChangeListener(new SpacingChangeListener(1));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_spacing, null, false);
        // i tracks the id being looked up, so the exception names the first seek bar missing from
        // the layout.
        int i = R.id.latter_spacing_seek_bar;
        MySeekBar mySeekBar = (MySeekBar) ViewBindings.findChildViewById(inflate, R.id.latter_spacing_seek_bar);
        if (mySeekBar != null) {
            i = R.id.line_spacing_seek_bar;
            MySeekBar mySeekBar2 = (MySeekBar) ViewBindings.findChildViewById(inflate, R.id.line_spacing_seek_bar);
            if (mySeekBar2 != null) {
                this.binding = new SpacingBinding((LinearLayout) inflate, mySeekBar, mySeekBar2);
                return getBinding().root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Never returns without a binding, so calling it before onCreateView has built the views fails.
     */
    public final SpacingBinding getBinding() {
        SpacingBinding spacingBinding = this.binding;
        if (spacingBinding != null) {
            return spacingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
