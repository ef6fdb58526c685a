/*
 * Carries one news item's column data, cover image, title and publish time, and moves it between
 * Android components as a Parcelable. writeToParcel writes seven fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.norvaza.finance.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ExclusiveNewsInfo implements Parcelable {

    public int columnId;
    public String columnName;
    public String columnAvatar;
    public int columntype;
    public String coverImg;
    public String title;
    public String publishTime;

    /**
     * Reads must match writeToParcel field for field and type for type; reordering either side
     * shifts every later value.
     */
    protected ExclusiveNewsInfo(Parcel in) {
        columnId = in.readInt();
        columnName = in.readString();
        columnAvatar = in.readString();
        columntype = in.readInt();
        coverImg = in.readString();
        title = in.readString();
        publishTime = in.readString();
    }

    public static final Creator<ExclusiveNewsInfo> CREATOR = new Creator<ExclusiveNewsInfo>() {
        @Override
        public ExclusiveNewsInfo createFromParcel(Parcel in) {
            return new ExclusiveNewsInfo(in);
        }

        @Override
        public ExclusiveNewsInfo[] newArray(int size) {
            return new ExclusiveNewsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(columnId);
        parcel.writeString(columnName);
        parcel.writeString(columnAvatar);
        parcel.writeInt(columntype);
        parcel.writeString(coverImg);
        parcel.writeString(title);
        parcel.writeString(publishTime);
    }
}
