/*
 * Lists the two fit modes the crop view can be set to.
 */
package app.crop;

/** How the crop view fits its image; the names are ImageView.ScaleType's. */
public enum ScaleType {
    FIT_CENTER,
    CENTER_INSIDE
}
