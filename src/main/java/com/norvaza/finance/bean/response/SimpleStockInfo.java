/*
 * Carries a stock's name and code plus an optional hqTypeLabel, an isChoiceSelf flag and a group
 * name, and can travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must write and read the five fields in the same order and with the same types,
 * because a Parcel stores no field names. CREATOR lets the platform rebuild instances from that
 * stream. The name and code getters turn null into an empty string; the other getters return the
 * fields as stored.
 */
package com.norvaza.finance.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class SimpleStockInfo implements Parcelable {

    private String stockName;
    private String stockCode;
    private String hqTypeLabel;
    private boolean isChoiceSelf;
    private String groupName;

    /**
     * Leaves hqTypeLabel and groupName null and isChoiceSelf false.
     */
    public SimpleStockInfo(String stockName, String stockCode) {
        this.stockName = stockName;
        this.stockCode = stockCode;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.stockName);
        dest.writeString(this.stockCode);
        dest.writeString(this.hqTypeLabel);
        // The flag goes out as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isChoiceSelf ? (byte) 1 : (byte) 0);
        dest.writeString(this.groupName);
    }

    public SimpleStockInfo(String stockName, String stockCode, String groupName) {
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.groupName = groupName;
    }

    public SimpleStockInfo(String stockName, String stockCode, String hqTypeLabel, boolean isChoiceSelf) {
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.hqTypeLabel = hqTypeLabel;
        this.isChoiceSelf = isChoiceSelf;
    }

    /**
     * Leaves every field at its default: null strings and false.
     */
    public SimpleStockInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a new field must be added at the
     * same position in both methods, or every later field is read wrongly.
     */
    protected SimpleStockInfo(Parcel in) {
        this.stockName = in.readString();
        this.stockCode = in.readString();
        this.hqTypeLabel = in.readString();
        this.isChoiceSelf = in.readByte() != 0;
        this.groupName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static final Creator<SimpleStockInfo> CREATOR = new Creator<SimpleStockInfo>() {
        @Override
        public SimpleStockInfo createFromParcel(Parcel source) {
            return new SimpleStockInfo(source);
        }

        @Override
        public SimpleStockInfo[] newArray(int size) {
            return new SimpleStockInfo[size];
        }
    };

    public String getGroupName() {
        return groupName;
    }

    public String getHqTypeLabel() {
        return hqTypeLabel;
    }

    public String getStockCode() {
        // Never returns null: an unset code comes back as an empty string, though the field itself
        // stays null.
        return stockCode == null ? "" : stockCode;
    }

    public String getStockName() {
        return stockName == null ? "" : stockName;
    }

    public boolean isChoiceSelf() {
        return isChoiceSelf;
    }

    public void setChoiceSelf(boolean choiceSelf) {
        isChoiceSelf = choiceSelf;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHqTypeLabel(String hqTypeLabel) {
        this.hqTypeLabel = hqTypeLabel;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }
}
