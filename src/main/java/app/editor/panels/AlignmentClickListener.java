/*
 * Handles a tap on one of the three alignment buttons. The kind picks which alignment code goes to
 * EditorState and which button of the owning fragment is then tinted as selected.
 */
package app.editor.panels;

import android.view.View;

import state.EditorState;
import kotlin.jvm.internal.Intrinsics;

public final class AlignmentClickListener implements View.OnClickListener {
    public final AlignmentFragment fragment;
    public final int kind;

    public AlignmentClickListener(AlignmentFragment alignmentFragment, int kind) {
        this.kind = kind;
        this.fragment = alignmentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AlignmentFragment alignmentFragment = this.fragment;
        // Kind 0 is wired to the centre button and writes code 1. Kind 1 goes with the left button
        // and code 2. Any other kind, as used for the right button, writes code 3.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(alignmentFragment, "this$0");
                EditorState.setAlignment(1);
                alignmentFragment.setSelectedIcon(alignmentFragment.getBinding().btnAlignCenter);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(alignmentFragment, "this$0");
                EditorState.setAlignment(2);
                alignmentFragment.setSelectedIcon(alignmentFragment.getBinding().btnAlignLeft);
                return;
            default:
                Intrinsics.checkNotNullParameter(alignmentFragment, "this$0");
                EditorState.setAlignment(3);
                alignmentFragment.setSelectedIcon(alignmentFragment.getBinding().btnAlignRight);
                return;
        }
    }
}
