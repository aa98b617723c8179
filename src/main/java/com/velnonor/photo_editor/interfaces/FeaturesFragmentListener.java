/*
 * One call lets a panel ask its host to close it.
 */
package com.velnonor.photo_editor.interfaces;

/** The editor screen as the text panel sees it. */
public interface FeaturesFragmentListener {
    void closePanel();
}
