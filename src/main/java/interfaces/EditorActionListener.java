/*
 * Panels call these to swap the bottom fragment or to close it.
 */
package interfaces;

import androidx.fragment.app.Fragment;

/** The editor screen as its panels see it. */
public interface EditorActionListener {
    void replaceFragment(Fragment fragment);

    void closePanel();
}
