/*
 * Base Parcelable for saved view state that wraps the parent view's state, with EMPTY_STATE
 * serving as a non-null marker for having no parent state. Reading from a Parcel turns a null
 * superState into EMPTY_STATE. The Parcelable constructor rejects null and turns EMPTY_STATE back
 * into null. writeToParcel writes superState as it is.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedViewStateCreator;

public abstract class SavedViewState implements Parcelable{
    public static final Creator<SavedViewState> CREATOR; 
    public static final SimpleSavedViewState EMPTY_STATE; 
    public final Parcelable superState;

    public SavedViewState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    public SavedViewState(Parcelable parcelable) {
        if(parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        } else {
            // Passing EMPTY_STATE stores null, so the marker itself is never kept as a real parent
            // state.
            this.superState = parcelable == EMPTY_STATE ? null : parcelable;
        }
    }

    public final int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel iparcel, int i) {
        iparcel.writeParcelable(this.superState, i);
    }

    static {
        EMPTY_STATE = new SimpleSavedViewState();
        CREATOR = new SavedViewStateCreator(3);
    }

    /**
     * Leaves superState null without going through the null check of the Parcelable constructor.
     */
    public SavedViewState() {
        super();
        this.superState = null;
    }
}
