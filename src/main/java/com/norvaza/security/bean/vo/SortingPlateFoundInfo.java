/*
 * Turns raw sector-ranking entities into display-ready objects and moves them across Android
 * Parcel boundaries. convert decodes each entity's GBK name bytes, scales its fixed-point integers
 * into floats, and looks up the names of the two leading stocks through DataClient. writeToParcel,
 * readFromParcel and the Parcel constructor must all handle the same twelve fields in the same
 * order. mKline and color are neither filled by convert nor parceled.
 */
package com.norvaza.security.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvaza.security.DataClient;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.SortingPlateFoundEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 最强股排序信息
 */

public class SortingPlateFoundInfo extends BasicStockInfo implements Parcelable {

    /**
     * Holds the raw value divided by 10000, so a raw 512 becomes 0.0512.
     */
    public float mPxChgRatio; //涨跌幅/涨速
    /**
     * Holds the raw value divided by 100, so a raw 123456 becomes 1234.56.
     */
    public float mLlInstNetTurnover; //资金净流入
    public float mLlInstNetTurnoverIn3Days; //近3日净流入
    public int zhangTingNum;//近几日涨停
    public int mLeadUpID; // 领涨股
    public float mLeadUpRose; // 领涨股 涨跌幅
    public String mLeadUpName; // 领涨股 名称
    public int mLeadUpID2; // 领涨股2
    public float mLeadUpRose2; // 领涨股2  涨跌幅
    public String mLeadUpName2; // 领涨股2  名称

    /**
     * Not set by convert and not written to the Parcel, so it is null after either path unless a
     * caller assigns it.
     */
    public List<Kline> mKline;
    public int color;


    public SortingPlateFoundInfo() {

    }

    /**
     * Returns null for null input and an empty list for an empty one. Each "(float) raw / n" casts
     * before dividing, so the division is floating point: 512 / 10000 as ints would give 0. If GBK
     * decoding throws, the loop stops and the list holds only the entries converted before it.
     */
    public static List<SortingPlateFoundInfo> convert(List<SortingPlateFoundEntity> sEntities) {
        if (sEntities == null)
            return null;
        List<SortingPlateFoundInfo> list = new ArrayList<>();
        SortingPlateFoundEntity sortingPlateFoundEntity;
        SortingPlateFoundInfo sortingPlateFoundInfo;
        int count = sEntities.size();
        try {
            for (int i = 0; i < count; i++) {
                sortingPlateFoundEntity = sEntities.get(i);
                sortingPlateFoundInfo = new SortingPlateFoundInfo();
                sortingPlateFoundInfo.mSecurityID = sortingPlateFoundEntity.mSecurityID;
                // The name arrives as GBK-encoded bytes. trim drops leading and trailing
                // characters at or below U+0020, including NUL padding.
                sortingPlateFoundInfo.mSzSecurityName = new String(sortingPlateFoundEntity.mSzSecurityName, "GBK").trim();
                sortingPlateFoundInfo.mPxChgRatio = (float)  sortingPlateFoundEntity.mPxChgRatio / 10000;
                sortingPlateFoundInfo.mLlInstNetTurnover = (float) sortingPlateFoundEntity.mLlInstNetTurnover / 100;
                sortingPlateFoundInfo.mLlInstNetTurnoverIn3Days = (float) sortingPlateFoundEntity.mLlInstNetTurnoverIn3Days / 100;
                sortingPlateFoundInfo.zhangTingNum = sortingPlateFoundEntity.zhangTingNum;
                sortingPlateFoundInfo.mLeadUpID = sortingPlateFoundEntity.mLeadUpID;
                sortingPlateFoundInfo.mLeadUpRose = (float) sortingPlateFoundEntity.mLeadUpRose / 10000;
                sortingPlateFoundInfo.mLeadUpID2 = sortingPlateFoundEntity.mLeadUpID2;
                sortingPlateFoundInfo.mLeadUpRose2 = (float) sortingPlateFoundEntity.mLeadUpRose2 / 10000;
                // Leader names are not carried in the entity, so they are resolved from the leader
                // IDs copied just above.
                sortingPlateFoundInfo.mLeadUpName = DataClient.getSecurityName(sortingPlateFoundInfo.mLeadUpID);
                sortingPlateFoundInfo.mLeadUpName2 = DataClient.getSecurityName(sortingPlateFoundEntity.mLeadUpID2);

                list.add(sortingPlateFoundInfo);
            }
        }catch (UnsupportedEncodingException e) {
            // 出错时返回已转换的部分
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Must read in exactly the order writeToParcel writes. Any mismatch shifts every later field
     * and misreads floats as ints or strings.
     */
    @Override
    public void readFromParcel(Parcel source) {
        mPxChgRatio = source.readFloat();
        mLlInstNetTurnover = source.readFloat();
        mLlInstNetTurnoverIn3Days = source.readFloat();
        zhangTingNum = source.readInt();
        mLeadUpID = source.readInt();
        mLeadUpRose = source.readFloat();
        mLeadUpName = source.readString();
        mLeadUpID2 = source.readInt();
        mLeadUpRose2 = source.readFloat();
        mLeadUpName2 = source.readString();
        mSecurityID = source.readInt();
        mSzSecurityName = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mPxChgRatio);
        dest.writeFloat(mLlInstNetTurnover);
        dest.writeFloat(mLlInstNetTurnoverIn3Days);
        dest.writeInt(zhangTingNum);
        dest.writeInt(mLeadUpID);
        dest.writeFloat(mLeadUpRose);
        dest.writeString(mLeadUpName);
        dest.writeInt(mLeadUpID2);
        dest.writeFloat(mLeadUpRose2);
        dest.writeString(mLeadUpName2);
        dest.writeInt(mSecurityID);
        dest.writeString(mSzSecurityName);
    }

    /**
     * Used by CREATOR, and mirrors readFromParcel field for field. Changing the layout means
     * changing all three methods together.
     */
    protected SortingPlateFoundInfo(Parcel in) {
        this.mPxChgRatio = in.readFloat();
        this.mLlInstNetTurnover = in.readFloat();
        this.mLlInstNetTurnoverIn3Days = in.readFloat();
        this.zhangTingNum = in.readInt();
        this.mLeadUpID = in.readInt();
        this.mLeadUpRose = in.readFloat();
        this.mLeadUpName = in.readString();
        this.mLeadUpID2 = in.readInt();
        this.mLeadUpRose2 = in.readFloat();
        this.mLeadUpName2 = in.readString();
        this.mSecurityID = in.readInt();
        this.mSzSecurityName = in.readString();
    }

    /**
     * The Parcelable contract needs this static field to rebuild instances and arrays on the
     * receiving side.
     */
    public static final Creator<SortingPlateFoundInfo> CREATOR = new Creator<SortingPlateFoundInfo>() {
        @Override
        public SortingPlateFoundInfo createFromParcel(Parcel source) {
            return new SortingPlateFoundInfo(source);
        }

        @Override
        public SortingPlateFoundInfo[] newArray(int size) {
            return new SortingPlateFoundInfo[size];
        }
    };

    @Override
    public String toString() {
        return "SortingPlateFoundInfo{" +
                "mPxChgRatio=" + mPxChgRatio +
                ", mLlInstNetTurnover=" + mLlInstNetTurnover +
                ", mLlInstNetTurnoverIn3Days=" + mLlInstNetTurnoverIn3Days +
                ", zhangTingNum=" + zhangTingNum +
                ", mLeadUpID=" + mLeadUpID +
                ", mLeadUpName=" + mLeadUpName +
                ", mLeadUpRose=" + mLeadUpRose +
                ", mLeadUpID2=" + mLeadUpID2 +
                ", mLeadUpName2=" + mLeadUpName2 +
                ", mLeadUpRose2=" + mLeadUpRose2 +
                ", mSecurityID=" + mSecurityID +
                ", mSzSecurityName='" + mSzSecurityName + '\'' +
                '}';
    }
}
