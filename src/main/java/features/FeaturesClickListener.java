/*
 * Closes the panel through the fragment's listener on every tap, then calls EditorState.commit for
 * any kind other than 0, so the close always comes before the commit.
 */
package features;

import android.view.View;

import state.EditorState;

/** The text panel's buttons: 0 closes it, 1 closes it and commits the canvas. */
public final class FeaturesClickListener implements View.OnClickListener {
    public final FeaturesFragment fragment;
    public final int kind;

    public FeaturesClickListener(FeaturesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.closePanel();
        if (kind != 0) {
            EditorState.commit();
        }
    }
}
