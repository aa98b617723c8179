// Stand-in for androidx's merged Parcelable.Creator; kind 3, the only one used, reads a SavedViewState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedViewState;
import app.state.SimpleSavedViewState;

public final class SavedViewStateCreator implements Parcelable.Creator<SavedViewState> {
    public SavedViewStateCreator(int kind) {
    }

    @Override
    public SavedViewState createFromParcel(Parcel parcel) {
        return new SimpleSavedViewState(parcel, SimpleSavedViewState.class.getClassLoader());
    }

    @Override
    public SavedViewState[] newArray(int size) {
        return new SavedViewState[size];
    }
}
