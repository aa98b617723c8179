// Stand-in for androidx's merged Parcelable.Creator (obfuscated i3_2); kind 3, the only one used, reads a SavedViewState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedViewState;
import app.state.a_2;

public final class i3_2 implements Parcelable.Creator<SavedViewState> {
    public i3_2(int kind) {
    }

    @Override
    public SavedViewState createFromParcel(Parcel parcel) {
        return new a_2(parcel, a_2.class.getClassLoader());
    }

    @Override
    public SavedViewState[] newArray(int size) {
        return new SavedViewState[size];
    }
}
