/*
 * Pairs a PickerDialog with an ImagePickerActivity in two final fields set by the constructor; it
 * has no behaviour of its own.
 */
package app.imagepicker.cache;

import com.velnonor.imagepicker.controller.ImagePickerActivity;

import dialogs.PickerDialog;

public final class PickerHolder {

        public final PickerDialog splashHolder;
        public final ImagePickerActivity activity;

        public PickerHolder(PickerDialog splashHolder, ImagePickerActivity activity)
        {
                this.splashHolder = splashHolder;
                this.activity = activity;
        }

}
