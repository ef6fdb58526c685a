/*
 * Carries a record of text, counts, one nested record and two typed lists between Android
 * components as a Parcelable, and each of its three nested record types is itself Parcelable.
 * writeToParcel on the outer object writes its own fields and then hands each nested record to
 * that record's writeToParcel. Reading goes through CREATOR.createFromParcel, which calls the
 * Parcel constructor, which in turn pulls nested records back through their own CREATOR or class
 * loader. Every reader must consume values in exactly the order and types its writer produced,
 * because a Parcel is a flat stream with no field names.
 */
package com.norvaza.finance.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MointorFeelingBean implements Parcelable {

    /**
     * Fields are written and read in the order brief, newsInfoBlockFeeling, newsNum, stockList,
     * newInfoItemList; keep that order when adding a field.
     */
    private String brief;
    private NewsInfoBlockFeelingBean newsInfoBlockFeeling;
    private int newsNum;
    private List<StockListBean> stockList;
    private List<NewInfoItemListBean> newInfoItemList;

    /**
     * No-arg constructor leaves every reference field null and newsNum 0; instances built this way
     * are filled through the setters.
     */
    public MointorFeelingBean() {
    }

    /**
     * Writes five values in field order; for example brief "x", a null block record, newsNum 3, an
     * empty stockList and a null newInfoItemList become a string, a null class name, the int 3, a
     * list size of 0 and a list size of -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brief);
        // writeParcelable records the nested object's class name before its fields, so the reader
        // can rebuild it with readParcelable; a null record is written as a null name and reads
        // back as null.
        dest.writeParcelable(this.newsInfoBlockFeeling, flags);
        dest.writeInt(this.newsNum);
        // writeTypedList writes the list size and then each element through its own writeToParcel
        // without class names, which is why the reader must name the element CREATOR explicitly; a
        // null list is written with size -1.
        dest.writeTypedList(this.stockList);
        dest.writeTypedList(this.newInfoItemList);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; swapping two steps on
     * either side would shift every later read onto bytes meant for another field.
     */
    protected MointorFeelingBean(Parcel in) {
        this.brief = in.readString();
        // The class loader of NewsInfoBlockFeelingBean is passed so readParcelable can resolve the
        // class name written by writeParcelable; that type's CREATOR then builds the object.
        this.newsInfoBlockFeeling = in.readParcelable(NewsInfoBlockFeelingBean.class.getClassLoader());
        this.newsNum = in.readInt();
        // createTypedArrayList uses the element CREATOR to rebuild each item; a size of -1 gives
        // null and a size of 0 gives an empty ArrayList, so getStockList can return null after
        // unparcelling.
        this.stockList = in.createTypedArrayList(StockListBean.CREATOR);
        this.newInfoItemList = in.createTypedArrayList(NewInfoItemListBean.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR by name when unparcelling MointorFeelingBean, so
     * it must keep this name and stay public static final.
     */
    public static final Creator<MointorFeelingBean> CREATOR = new Creator<MointorFeelingBean>() {
        @Override
        public MointorFeelingBean createFromParcel(Parcel source) {
            return new MointorFeelingBean(source);
        }

        @Override
        public MointorFeelingBean[] newArray(int size) {
            return new MointorFeelingBean[size];
        }
    };

    /**
     * 0 signals that the parcel carries no file descriptors; none of the written fields is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBrief() {
        return brief;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object and in any later parcel.
     */
    public List<NewInfoItemListBean> getNewInfoItemList() {
        return newInfoItemList;
    }

    public NewsInfoBlockFeelingBean getNewsInfoBlockFeeling() {
        return newsInfoBlockFeeling;
    }

    public int getNewsNum() {
        return newsNum;
    }

    public List<StockListBean> getStockList() {
        return stockList;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * Stores the caller's list reference without copying, so the caller and this object share one
     * list.
     */
    public void setNewInfoItemList(List<NewInfoItemListBean> newInfoItemList) {
        this.newInfoItemList = newInfoItemList;
    }

    public void setNewsInfoBlockFeeling(NewsInfoBlockFeelingBean newsInfoBlockFeeling) {
        this.newsInfoBlockFeeling = newsInfoBlockFeeling;
    }

    public void setNewsNum(int newsNum) {
        this.newsNum = newsNum;
    }

    public void setStockList(List<StockListBean> stockList) {
        this.stockList = stockList;
    }

    /**
     * Nested Parcelable record of thirteen fields with plain accessors; its writeToParcel and
     * Parcel constructor mirror each other field by field, and MointorFeelingBean reaches it
     * through writeParcelable and readParcelable.
     */
    public static class NewsInfoBlockFeelingBean implements Parcelable {

        private int newsCountMedia;
        /**
         * statDate is an int while createdDate and modifiedDate are strings, so the two kinds of
         * date cannot be compared without parsing.
         */
        private int statDate;
        private String blockCode;
        private String blockName;
        /**
         * blockFeelingsValue is the only double here and is written with writeDouble, taking eight
         * bytes in the parcel where each int takes four.
         */
        private double blockFeelingsValue;
        private int dr;
        private int blockId;
        private String createdDate;
        private int newsCountAuthority;
        private int blockHotValue;
        private int feelingType;
        private String modifiedDate;
        private int newsCount;

        public NewsInfoBlockFeelingBean() {
        }

        public int getNewsCountMedia() {
            return newsCountMedia;
        }

        public void setNewsCountMedia(int newsCountMedia) {
            this.newsCountMedia = newsCountMedia;
        }

        public int getStatDate() {
            return statDate;
        }

        public void setStatDate(int statDate) {
            this.statDate = statDate;
        }

        public String getBlockCode() {
            return blockCode;
        }

        public void setBlockCode(String blockCode) {
            this.blockCode = blockCode;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public double getBlockFeelingsValue() {
            return blockFeelingsValue;
        }

        public void setBlockFeelingsValue(double blockFeelingsValue) {
            this.blockFeelingsValue = blockFeelingsValue;
        }

        public int getDr() {
            return dr;
        }

        public void setDr(int dr) {
            this.dr = dr;
        }

        public int getBlockId() {
            return blockId;
        }

        public void setBlockId(int blockId) {
            this.blockId = blockId;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public int getNewsCountAuthority() {
            return newsCountAuthority;
        }

        public void setNewsCountAuthority(int newsCountAuthority) {
            this.newsCountAuthority = newsCountAuthority;
        }

        public int getBlockHotValue() {
            return blockHotValue;
        }

        public void setBlockHotValue(int blockHotValue) {
            this.blockHotValue = blockHotValue;
        }

        public int getFeelingType() {
            return feelingType;
        }

        public void setFeelingType(int feelingType) {
            this.feelingType = feelingType;
        }

        public String getModifiedDate() {
            return modifiedDate;
        }

        public void setModifiedDate(String modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        public int getNewsCount() {
            return newsCount;
        }

        public void setNewsCount(int newsCount) {
            this.newsCount = newsCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all thirteen fields in declaration order; a new field must be added at the same
         * position here and in the Parcel constructor below, or every field after it is read from
         * the wrong bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.newsCountMedia);
            dest.writeInt(this.statDate);
            dest.writeString(this.blockCode);
            dest.writeString(this.blockName);
            dest.writeDouble(this.blockFeelingsValue);
            dest.writeInt(this.dr);
            dest.writeInt(this.blockId);
            dest.writeString(this.createdDate);
            dest.writeInt(this.newsCountAuthority);
            dest.writeInt(this.blockHotValue);
            dest.writeInt(this.feelingType);
            dest.writeString(this.modifiedDate);
            dest.writeInt(this.newsCount);
        }

        /**
         * Called by CREATOR.createFromParcel; mirrors writeToParcel line for line, reading the
         * ints, strings and the double in the same sequence.
         */
        protected NewsInfoBlockFeelingBean(Parcel in) {
            this.newsCountMedia = in.readInt();
            this.statDate = in.readInt();
            this.blockCode = in.readString();
            this.blockName = in.readString();
            this.blockFeelingsValue = in.readDouble();
            this.dr = in.readInt();
            this.blockId = in.readInt();
            this.createdDate = in.readString();
            this.newsCountAuthority = in.readInt();
            this.blockHotValue = in.readInt();
            this.feelingType = in.readInt();
            this.modifiedDate = in.readString();
            this.newsCount = in.readInt();
        }

        /**
         * CREATOR used by readParcelable after it resolves this class from the parcel.
         */
        public static final Creator<NewsInfoBlockFeelingBean> CREATOR = new Creator<NewsInfoBlockFeelingBean>() {
            @Override
            public NewsInfoBlockFeelingBean createFromParcel(Parcel source) {
                return new NewsInfoBlockFeelingBean(source);
            }

            @Override
            public NewsInfoBlockFeelingBean[] newArray(int size) {
                return new NewsInfoBlockFeelingBean[size];
            }
        };
    }

    /**
     * Nested Parcelable list element with eleven fields; it shares many field names with
     * NewsInfoBlockFeelingBean but adds id, lacks the three news counts and writes its fields in a
     * different order, so a parcel written by one class cannot be read by the other's CREATOR.
     */
    public static class StockListBean implements Parcelable {

        private int blockId;
        private int statDate;
        private String blockCode;
        private String createdDate;
        private String blockName;
        private double blockFeelingsValue;
        private int blockHotValue;
        private int feelingType;
        private String modifiedDate;
        private int id;
        private int dr;

        public StockListBean() {
        }

        public int getBlockId() {
            return blockId;
        }

        public void setBlockId(int blockId) {
            this.blockId = blockId;
        }

        public int getStatDate() {
            return statDate;
        }

        public void setStatDate(int statDate) {
            this.statDate = statDate;
        }

        public String getBlockCode() {
            return blockCode;
        }

        public void setBlockCode(String blockCode) {
            this.blockCode = blockCode;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public double getBlockFeelingsValue() {
            return blockFeelingsValue;
        }

        public void setBlockFeelingsValue(double blockFeelingsValue) {
            this.blockFeelingsValue = blockFeelingsValue;
        }

        public int getBlockHotValue() {
            return blockHotValue;
        }

        public void setBlockHotValue(int blockHotValue) {
            this.blockHotValue = blockHotValue;
        }

        public int getFeelingType() {
            return feelingType;
        }

        public void setFeelingType(int feelingType) {
            this.feelingType = feelingType;
        }

        public String getModifiedDate() {
            return modifiedDate;
        }

        public void setModifiedDate(String modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDr() {
            return dr;
        }

        public void setDr(int dr) {
            this.dr = dr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order here is blockId, statDate, blockCode, createdDate, blockName, blockFeelingsValue,
         * blockHotValue, feelingType, modifiedDate, id, dr; the Parcel constructor must read in
         * this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.blockId);
            dest.writeInt(this.statDate);
            dest.writeString(this.blockCode);
            dest.writeString(this.createdDate);
            dest.writeString(this.blockName);
            dest.writeDouble(this.blockFeelingsValue);
            dest.writeInt(this.blockHotValue);
            dest.writeInt(this.feelingType);
            dest.writeString(this.modifiedDate);
            dest.writeInt(this.id);
            dest.writeInt(this.dr);
        }

        /**
         * Called once per list element by createTypedArrayList in the outer Parcel constructor,
         * via CREATOR.
         */
        protected StockListBean(Parcel in) {
            this.blockId = in.readInt();
            this.statDate = in.readInt();
            this.blockCode = in.readString();
            this.createdDate = in.readString();
            this.blockName = in.readString();
            this.blockFeelingsValue = in.readDouble();
            this.blockHotValue = in.readInt();
            this.feelingType = in.readInt();
            this.modifiedDate = in.readString();
            this.id = in.readInt();
            this.dr = in.readInt();
        }

        /**
         * Passed explicitly as StockListBean.CREATOR to createTypedArrayList, since writeTypedList
         * stores no class names.
         */
        public static final Creator<StockListBean> CREATOR = new Creator<StockListBean>() {
            @Override
            public StockListBean createFromParcel(Parcel source) {
                return new StockListBean(source);
            }

            @Override
            public StockListBean[] newArray(int size) {
                return new StockListBean[size];
            }
        };
    }

    /**
     * Nested Parcelable list element with twenty-one fields, the widest of the three records; like
     * the others it has plain accessors and a writeToParcel that the Parcel constructor mirrors
     * field by field.
     */
    public static class NewInfoItemListBean implements Parcelable {

        private String blockCode;
        /**
         * publTimeStamp is the only long in these records, written with writeLong and read with
         * readLong; reading it with readInt would consume only half its bytes and misalign every
         * later field.
         */
        private long publTimeStamp;
        private String author;
        private String updateTime;
        private String title;
        private String url;
        private String titleMd5;
        private int blockId;
        /**
         * isMajorOrg, isMajorMedia and isImportant are ints, not booleans, so callers compare them
         * with numbers; nothing here limits their range.
         */
        private int isMajorOrg;
        private String publDate;
        private String createTime;
        private int negaPosiMark;
        private int isMajorMedia;
        private int isImportant;
        private String guid;
        private int id;
        private int seq;
        private int kcType;
        private int stockId;
        /**
         * isHeadline is a String, unlike the int flags above, so it is written with writeString
         * and compared as text.
         */
        private String isHeadline;
        private String summary;

        public NewInfoItemListBean() {
        }

        public String getBlockCode() {
            return blockCode;
        }

        public void setBlockCode(String blockCode) {
            this.blockCode = blockCode;
        }

        public long getPublTimeStamp() {
            return publTimeStamp;
        }

        public void setPublTimeStamp(long publTimeStamp) {
            this.publTimeStamp = publTimeStamp;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitleMd5() {
            return titleMd5;
        }

        public void setTitleMd5(String titleMd5) {
            this.titleMd5 = titleMd5;
        }

        public int getBlockId() {
            return blockId;
        }

        public void setBlockId(int blockId) {
            this.blockId = blockId;
        }

        public int getIsMajorOrg() {
            return isMajorOrg;
        }

        public void setIsMajorOrg(int isMajorOrg) {
            this.isMajorOrg = isMajorOrg;
        }

        public String getPublDate() {
            return publDate;
        }

        public void setPublDate(String publDate) {
            this.publDate = publDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getNegaPosiMark() {
            return negaPosiMark;
        }

        public void setNegaPosiMark(int negaPosiMark) {
            this.negaPosiMark = negaPosiMark;
        }

        public int getIsMajorMedia() {
            return isMajorMedia;
        }

        public void setIsMajorMedia(int isMajorMedia) {
            this.isMajorMedia = isMajorMedia;
        }

        public int getIsImportant() {
            return isImportant;
        }

        public void setIsImportant(int isImportant) {
            this.isImportant = isImportant;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public int getKcType() {
            return kcType;
        }

        public void setKcType(int kcType) {
            this.kcType = kcType;
        }

        public int getStockId() {
            return stockId;
        }

        public void setStockId(int stockId) {
            this.stockId = stockId;
        }

        public String getIsHeadline() {
            return isHeadline;
        }

        public void setIsHeadline(String isHeadline) {
            this.isHeadline = isHeadline;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes twenty-one values in declaration order, mixing strings, one long and ints; the
         * Parcel constructor below must keep exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.blockCode);
            dest.writeLong(this.publTimeStamp);
            dest.writeString(this.author);
            dest.writeString(this.updateTime);
            dest.writeString(this.title);
            dest.writeString(this.url);
            dest.writeString(this.titleMd5);
            dest.writeInt(this.blockId);
            dest.writeInt(this.isMajorOrg);
            dest.writeString(this.publDate);
            dest.writeString(this.createTime);
            dest.writeInt(this.negaPosiMark);
            dest.writeInt(this.isMajorMedia);
            dest.writeInt(this.isImportant);
            dest.writeString(this.guid);
            dest.writeInt(this.id);
            dest.writeInt(this.seq);
            dest.writeInt(this.kcType);
            dest.writeInt(this.stockId);
            dest.writeString(this.isHeadline);
            dest.writeString(this.summary);
        }

        /**
         * Called once per element by createTypedArrayList through NewInfoItemListBean.CREATOR,
         * reading the values back in writeToParcel's order.
         */
        protected NewInfoItemListBean(Parcel in) {
            this.blockCode = in.readString();
            this.publTimeStamp = in.readLong();
            this.author = in.readString();
            this.updateTime = in.readString();
            this.title = in.readString();
            this.url = in.readString();
            this.titleMd5 = in.readString();
            this.blockId = in.readInt();
            this.isMajorOrg = in.readInt();
            this.publDate = in.readString();
            this.createTime = in.readString();
            this.negaPosiMark = in.readInt();
            this.isMajorMedia = in.readInt();
            this.isImportant = in.readInt();
            this.guid = in.readString();
            this.id = in.readInt();
            this.seq = in.readInt();
            this.kcType = in.readInt();
            this.stockId = in.readInt();
            this.isHeadline = in.readString();
            this.summary = in.readString();
        }

        public static final Creator<NewInfoItemListBean> CREATOR = new Creator<NewInfoItemListBean>() {
            @Override
            public NewInfoItemListBean createFromParcel(Parcel source) {
                return new NewInfoItemListBean(source);
            }

            @Override
            public NewInfoItemListBean[] newArray(int size) {
                return new NewInfoItemListBean[size];
            }
        };
    }
}
