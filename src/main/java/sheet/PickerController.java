/*
 * Wraps a PickerHolder in a nested State that is created once in the constructor, so click
 * handling reaches the picker through state.pickerHolder.
 */
package sheet;

import app.imagepicker.cache.PickerHolder;

/** The folder sheet's click target: its state names the sheet and the picker that a folder tap updates. */
public final class PickerController {
    public final State state;

    public PickerController(PickerHolder pickerHolder) {
        state = new State(pickerHolder);
    }

    public static final class State {
        public final PickerHolder pickerHolder;

        State(PickerHolder pickerHolder) {
            this.pickerHolder = pickerHolder;
        }
    }
}
