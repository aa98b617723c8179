/*
 * Both constructors only call the parent's, one for a blank state and one restoring from a parcel.
 */
package app.state;

import android.os.Parcel;

/** The concrete SavedViewState: EMPTY_STATE, and each state read back from a parcel. */
public final class SimpleSavedViewState extends SavedViewState {
    public SimpleSavedViewState() {
        super();
    }

    public SimpleSavedViewState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
