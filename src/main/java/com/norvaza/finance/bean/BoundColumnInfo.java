/*
 * Parcelable bean describing a column together with one data item: column id, name, avatar and
 * type, the data id, cover image, title, publish time as both a string and a long, an attention
 * flag and a jump URL. writeToParcel and the Parcel constructor use the same field order, and
 * CREATOR rebuilds instances from a Parcel.
 */
package com.norvaza.finance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BoundColumnInfo implements Parcelable {

    private int columnId;
    private String columnName;
    private String columnAvatar;
    private int columntype; //专栏类型
    private int dataId;
    private String  coverImg;
    private String title;
    private String  publishTime;
    /**
     * Kept separately from publishTime; nothing in this class converts one into the other, so
     * setting one leaves the other unchanged.
     */
    private long publishTimeLong;
    private String isAttentionColumn; //是否关注

    /**
     * Fields keep their defaults: ints and publishTimeLong are 0 and strings are null.
     */
    public BoundColumnInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order is the parcel format, and the Parcel constructor reads the same eleven
        // fields in the same order. A new field must be added at the same position in both places,
        // or every later field is read from the wrong slot.
        dest.writeInt(this.columnId);
        dest.writeString(this.columnName);
        dest.writeString(this.columnAvatar);
        dest.writeInt(this.columntype);
        dest.writeInt(this.dataId);
        dest.writeString(this.coverImg);
        dest.writeString(this.title);
        dest.writeString(this.publishTime);
        dest.writeLong(this.publishTimeLong);
        dest.writeString(this.isAttentionColumn);
        // jumpUrl is declared at the end of the class but is written last here; only this order
        // matters, not where the field is declared.
        dest.writeString(this.jumpUrl);
    }

    /**
     * Used by CREATOR, and must mirror writeToParcel read for read.
     */
    protected BoundColumnInfo(Parcel in) {
        this.columnId = in.readInt();
        this.columnName = in.readString();
        this.columnAvatar = in.readString();
        this.columntype = in.readInt();
        this.dataId = in.readInt();
        this.coverImg = in.readString();
        this.title = in.readString();
        this.publishTime = in.readString();
        this.publishTimeLong = in.readLong();
        this.isAttentionColumn = in.readString();
        this.jumpUrl = in.readString();
    }

    /**
     * Android finds this static CREATOR to rebuild instances from a Parcel; newArray returns an
     * array filled with nulls.
     */
    public static final Creator<BoundColumnInfo> CREATOR = new Creator<BoundColumnInfo>() {
        @Override
        public BoundColumnInfo createFromParcel(Parcel source) {
            return new BoundColumnInfo(source);
        }

        @Override
        public BoundColumnInfo[] newArray(int size) {
            return new BoundColumnInfo[size];
        }
    };

    public String getColumnAvatar() {
        return columnAvatar;
    }

    public int getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public int getColumntype() {
        return columntype;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getDataId() {
        return dataId;
    }

    /**
     * The attention state is a String, not a boolean, so callers compare its text.
     */
    public String getIsAttentionColumn() {
        return isAttentionColumn;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public long getPublishTimeLong() {
        return publishTimeLong;
    }

    public String getTitle() {
        return title;
    }

    public void setColumnAvatar(String columnAvatar) {
        this.columnAvatar = columnAvatar;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setColumntype(int columntype) {
        this.columntype = columntype;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setIsAttentionColumn(String isAttentionColumn) {
        this.isAttentionColumn = isAttentionColumn;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishTimeLong(long publishTimeLong) {
        this.publishTimeLong = publishTimeLong;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Written to and read from the parcel as the eleventh and last field.
     */
    private String jumpUrl;

}
