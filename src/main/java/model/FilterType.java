/*
 * The constants' declaration order fixes their ordinals, and with them the order that values()
 * returns.
 */
package model;

/** The filters the filter panel lists, one row each; FilterApplyCoroutine computes each one. */
public enum FilterType {
    Gray, Blur, Sketched, Low_Light, Vintage, Scale_rgb, Glow, Negative, Sepia, Sky, Polar,
    Vignette, Ink, Invert, Lamoish, Opacity, Drawing, Edge_Detect, Grayscale
}
