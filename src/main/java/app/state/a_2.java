package app.state;

import android.os.Parcel;

/** The concrete SavedViewState: EMPTY_STATE, and each state read back from a parcel. */
public final class a_2 extends SavedViewState {
    public a_2() {
        super();
    }

    public a_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
