/*
 * Panel button handler: every kind closes the panel through the fragment's listener, and any
 * nonzero kind then commits the editor state, so kind 1 and any other nonzero value behave the
 * same.
 */
package app.filter;

import android.view.View;

import state.EditorState;

/** The filter panel's buttons: 0 closes it, 1 closes it and commits the canvas. */
public final class FilterClickListener implements View.OnClickListener {
    public final FilterFragment fragment;
    public final int kind;

    public FilterClickListener(FilterFragment fragment, int kind) {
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
