/*
 * Base value with a security id and name that can be passed through an Android Parcel. The
 * constructor, readFromParcel and writeToParcel all handle the int first and the string second,
 * and CREATOR rebuilds instances from that order.
 */
package com.norvaza.security.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicStockInfo implements Parcelable {

    public int mSecurityID;

    public String mSzSecurityName;

    public BasicStockInfo() {
    }

    /**
     * Must read in the same order writeToParcel writes, id then name, or the values land in the
     * wrong fields.
     */
    protected BasicStockInfo(Parcel in) {
        mSecurityID = in.readInt();
        mSzSecurityName = in.readString();
    }

    /**
     * Refills an existing object from a parcel, using the same order as the constructor above.
     */
    public void readFromParcel(Parcel parcel) {
        mSecurityID = parcel.readInt();
        mSzSecurityName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only id and name are written; the subclasses shown here add fields without overriding this,
     * so those fields are not carried through a Parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mSecurityID);
        parcel.writeString(mSzSecurityName);
    }

    /**
     * Always builds a plain BasicStockInfo, never a subclass.
     */
    public static final Creator<BasicStockInfo> CREATOR = new Creator<BasicStockInfo>() {
        @Override
        public BasicStockInfo createFromParcel(Parcel parcel) {
            return new BasicStockInfo(parcel);
        }

        @Override
        public BasicStockInfo[] newArray(int i) {
            return new BasicStockInfo[i];
        }
    };

}
