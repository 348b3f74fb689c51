/*
 * Carries a picture's URL, large URL and thumbnail rectangle, with a Parcel constructor and
 * writeToParcel that must keep the same field order.
 */
package cn.melsavio.libraries.photoviewer;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture for the photo viewer: its URL, the large version, and where its thumbnail is on
 * screen (so the viewer can open from it). Parcelable, to travel in an intent.
 */
public class PhotoItem implements Parcelable {

    private String url;
    private String largeUrl;
    /**
     * transient keeps the rect out of Java and Gson serialization, but writeToParcel writes it, so
     * it still travels in a Parcel.
     */
    private transient Rect thumbRect;

    public PhotoItem() {
    }

    protected PhotoItem(Parcel in) {
        url = in.readString();
        largeUrl = in.readString();
        // A null rect is written as null and read back as null.
        thumbRect = in.readParcelable(Rect.class.getClassLoader());
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLargeUrl() {
        return largeUrl;
    }

    public void setLargeUrl(String largeUrl) {
        this.largeUrl = largeUrl;
    }

    public Rect getThumbRect() {
        return thumbRect;
    }

    public void setThumbRect(Rect thumbRect) {
        this.thumbRect = thumbRect;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(largeUrl);
        dest.writeParcelable(thumbRect, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild items from a Parcel.
     */
    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
