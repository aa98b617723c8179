/*
 * Holds one ImagePickerActivity in a final field set by the constructor.
 */
package app.imagepicker.cache;

import com.velnonor.imagepicker.controller.ImagePickerActivity;

public final class ActivityHolder {

    public final ImagePickerActivity activity;

    public ActivityHolder(ImagePickerActivity activity) {
        this.activity = activity;
    }
}
