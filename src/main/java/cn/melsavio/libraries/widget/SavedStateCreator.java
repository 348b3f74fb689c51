/*
 * Parcelable creator for SavedState: createFromParcel and newArray hand off to helpers that build
 * a SavedState from the parcel or allocate an array of null slots of the requested size.
 */
package cn.melsavio.libraries.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<SavedState> {

    public SavedState readSavedState(Parcel parcel) {
        return new SavedState(parcel);
    }

    public SavedState[] newSavedStateArray(int size) {
        return new SavedState[size];
    }

    @Override
    public SavedState createFromParcel(Parcel source) {
        return readSavedState(source);
    }

    @Override
    public SavedState[] newArray(int size) {
        return newSavedStateArray(size);
    }
}
