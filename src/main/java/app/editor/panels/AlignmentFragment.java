/*
 * Shows three alignment buttons for the text on the canvas view. onCreateView inflates the layout
 * and fills the binding. onViewCreated reads the canvas view's current Layout.Alignment to tint
 * the matching button, then attaches an AlignmentClickListener to each button. setSelectedIcon
 * serves both paths, so the binding must exist before either one runs. A tap writes the new
 * alignment through EditorState and re-tints the buttons.
 */
package app.editor.panels;

import android.graphics.PorterDuff;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.photo_lab.photo_maker_editor.R;

import alignment.AlignmentBinding;
import state.EditorState;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public final class AlignmentFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only in onCreateView and null until then, which getBinding turns into an exception.
     */
    public AlignmentBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int i;
        Intrinsics.checkNotNullParameter(view, "view");
        Layout.Alignment alignment = EditorState.getCanvasView().getAlignment();
        // A null alignment gives -1, which the selection below treats like 0, so the right button
        // is highlighted.
        if (alignment == null) {
            i = -1;
        } else {
            // ALIGN_CENTER maps to 1 (the centre icon) and ALIGN_NORMAL to 2 (the left icon), as
            // AlignmentClickListener sets them; every other value maps to 0.
            switch (alignment) {
                case ALIGN_CENTER:
                    i = 1;
                    break;
                case ALIGN_NORMAL:
                    i = 2;
                    break;
                default:
                    i = 0;
                    break;
            }
        }
        // Nested choice: 1 picks the centre button, 2 the left one, and anything else, including 0
        // and -1, the right one. For example, ALIGN_OPPOSITE gives 0 and so tints the right
        // button.
        setSelectedIcon(i != 1 ? i != 2 ? getBinding().btnAlignRight : getBinding().btnAlignLeft : getBinding().btnAlignCenter);
        // Listener kinds 0, 1 and 2 match the centre, left and right buttons, and
        // AlignmentClickListener relies on this pairing to tint the same button whose alignment it
        // writes.
        getBinding().btnAlignCenter.setOnClickListener(new AlignmentClickListener(this, 0));
        getBinding().btnAlignLeft.setOnClickListener(new AlignmentClickListener(this, 1));
        getBinding().btnAlignRight.setOnClickListener(new AlignmentClickListener(this, 2));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without a parent, and its root becomes the fragment's view.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_alignment, null, false);
        // i always holds the id being looked up, so the exception below names the first of the
        // three views that is absent from the layout.
        int i = R.id.btn_align_center;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_align_center);
        if (imageView != null) {
            i = R.id.btn_align_left;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_align_left);
            if (imageView2 != null) {
                i = R.id.btn_align_right;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_align_right);
                if (imageView3 != null) {
                    this.binding = new AlignmentBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3);
                    ConstraintLayout constraintLayout = getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Never returns without a binding, so calling it before onCreateView has built the views fails.
     */
    public final AlignmentBinding getBinding() {
        AlignmentBinding alignmentBinding = this.binding;
        if (alignmentBinding != null) {
            return alignmentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setSelectedIcon(ImageView imageView) {
        // All three buttons are reset to white first, so at most one stays tinted after each call.
        // A null argument leaves all of them white.
        getBinding().btnAlignCenter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        getBinding().btnAlignLeft.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        getBinding().btnAlignRight.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        if (imageView != null) {
            imageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.selectable), PorterDuff.Mode.SRC_IN);
        }
    }
}
