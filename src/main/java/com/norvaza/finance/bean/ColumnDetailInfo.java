/*
 * Parcelable bean of eight strings for an article type and a channel: cover, names, descriptions
 * with their Str variants, and an avatar. The only constructor reads from a Parcel, so code
 * outside the package and its subclasses gets instances through CREATOR. writeToParcel writes in
 * the order the constructor reads.
 */
package com.norvaza.finance.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ColumnDetailInfo implements Parcelable {

    private String articleTypeCover;
    private String articleTypeName;
    private String description;
    private String descriptionStr;
    private String channelName;
    private String channelDescription;
    private String channelDescriptionStr;
    private String avatar;

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them; reordering either
     * side without the other moves values into the wrong fields.
     */
    protected ColumnDetailInfo(Parcel in) {
        articleTypeCover = in.readString();
        articleTypeName = in.readString();
        description = in.readString();
        descriptionStr = in.readString();
        channelName = in.readString();
        channelDescription = in.readString();
        channelDescriptionStr = in.readString();
        avatar = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances; newArray returns an array of nulls.
     */
    public static final Creator<ColumnDetailInfo> CREATOR = new Creator<ColumnDetailInfo>() {
        @Override
        public ColumnDetailInfo createFromParcel(Parcel in) {
            return new ColumnDetailInfo(in);
        }

        @Override
        public ColumnDetailInfo[] newArray(int size) {
            return new ColumnDetailInfo[size];
        }
    };

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same eight fields in the same order as the Parcel constructor reads them.
        dest.writeString(articleTypeCover);
        dest.writeString(articleTypeName);
        dest.writeString(description);
        dest.writeString(descriptionStr);
        dest.writeString(channelName);
        dest.writeString(channelDescription);
        dest.writeString(channelDescriptionStr);
        dest.writeString(avatar);
    }

    public String getArticleTypeCover() {
        return articleTypeCover;
    }

    public String getArticleTypeName() {
        return articleTypeName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public String getChannelDescriptionStr() {
        return channelDescriptionStr;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionStr() {
        return descriptionStr;
    }

    public void setArticleTypeCover(String articleTypeCover) {
        this.articleTypeCover = articleTypeCover;
    }

    public void setArticleTypeName(String articleTypeName) {
        this.articleTypeName = articleTypeName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public void setChannelDescriptionStr(String channelDescriptionStr) {
        this.channelDescriptionStr = channelDescriptionStr;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionStr(String descriptionStr) {
        this.descriptionStr = descriptionStr;
    }
}
