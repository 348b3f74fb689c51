/*
 * Its rating is written to the parcel after the superclass state and read back in that same order.
 */
package cn.melsavio.libraries.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * SimpleRatingBar's instance state: the rating.
 */
public class SavedState extends View.BaseSavedState {

    /**
     * The Parcelable contract needs this static CREATOR to rebuild the state from a parcel.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

    float rating;

    SavedState(Parcelable superState) {
        super(superState);
    }

    SavedState(Parcel in) {
        super(in);
        // Read after super(in), matching writeToParcel's order.
        rating = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(rating);
    }
}
