/*
 * Holds quote and limit-up data for watchlist stocks. convert turns OptionalEntity records into
 * these objects: it derives the code text from the ID, decodes the name as GBK, and divides price
 * fields by 10000 and amount fields by 100. The class also implements Android Parcelable so
 * instances can be passed between components. writeToParcel, the Parcel constructor and
 * readFromParcel must all use the same field order and types.
 */
package com.norvaza.security.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvaza.security.bean.OptionalEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 自选股行情信息
 */
public class OptionalInfo implements Parcelable {

    public int mSecurityID;          //标的ID
    public String mSzSecurityCode;       //标的代码
    public String mSzSecurityName;       //标的名称
    public float mLastPx;                  //最新价
    public float mPxChgRatio;              //涨跌幅
    public float mPxChg;                   //涨跌额
    /**
     * Times are copied as the entity's integers, without conversion.
     */
    public int mLastLimitTime;             //上一次封涨停时间


    /**
     * Stored as float even though the entity value is assigned from a whole count.
     */
    public float mContinueLimitDays;                      //连续涨停天数
    public float mLlInstNetTurnover;                         // 今日主力净流入金额
    public float mLlInstNetTurnoverIn3Days;                      // 最近3日主力净流入金额


    public int mFirstLimitTime;            //首次封涨停时间
    public int mLimitBreakTime;            //打开涨停次数
    public float mLlLimitVol;                         //封单量
    public float mLlLimitMoney;                      // 封单额

    public OptionalInfo() {
    }


    /**
     * Null input gives an empty list, never null.
     */
    public static List<OptionalInfo> convert(List<OptionalEntity> list) {
        List<OptionalInfo> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        OptionalEntity entity;
        OptionalInfo optionalInfo;
        int fundsSize = list.size();
        // A decoding failure stops the loop, and the rows already built are returned.
        try {
            for (int i = 0; i < fundsSize; i++) {

                entity = list.get(i);
                optionalInfo = new OptionalInfo();
                //代码取标的ID去掉前三位后的部分
                optionalInfo.mSecurityID = entity.mSecurityID;
                // Reads mSecurityID from the new object, so it must stay after the assignment
                // above. Example: ID 101600000 gives "600000". A three-digit ID gives an empty
                // string. A shorter ID throws StringIndexOutOfBoundsException, which the catch
                // below does not handle.
                optionalInfo.mSzSecurityCode = String.valueOf(optionalInfo.mSecurityID).substring(3);
                // trim strips NUL and space padding at both ends of the decoded name.
                optionalInfo.mSzSecurityName = new String(entity.mSzSecurityName, "GBK").trim();
                // Dividing by 10000f makes this float division: raw 123400 becomes 12.34.
                optionalInfo.mLastPx = entity.mLastPx / 10000f;                  //最新价
                optionalInfo.mPxChgRatio = (float) entity.mPxChgRatio / 10000;              //涨跌幅
                optionalInfo.mPxChg = (float) entity.mPxChg / 10000;                   //涨跌额
                optionalInfo.mLastLimitTime = entity.nLastLimitTime;             //上一次封板时间--整数型时间
                optionalInfo.mFirstLimitTime = entity.nFirstLimitTime;            //首次封板时间--整数型时间
                optionalInfo.mLimitBreakTime = entity.nLimitBreakTime;            //打开涨停的次数
                // Volume and money are scaled by 100, not 10000.
                optionalInfo.mLlLimitVol = (float) entity.llLimitVol / 100;                         //封单量
                optionalInfo.mLlLimitMoney = (float) entity.llLimitMoney / 100;                      //封单额
                optionalInfo.mContinueLimitDays = entity.nContinueLimitDays;                      //连续涨停天数
                // Raw 987654 becomes 9876.54.
                optionalInfo.mLlInstNetTurnover = (float) entity.mLlInstNetTurnover / 100;                         // 今日主力净流入金额
                optionalInfo.mLlInstNetTurnoverIn3Days = (float) entity.mLlInstNetTurnoverIn3Days / 100;                      // 最近3日主力净流入金额
                result.add(optionalInfo);
            }
        } catch (UnsupportedEncodingException e) {
            // The exception is printed and swallowed; the method still returns the partial list.
            e.printStackTrace();
        }

        return result;

    }

    //------------------------Parcelable-------------------------start
    /**
     * 用于parcelable
     */
    public void readFromParcel(Parcel in) {
        // Fills an existing instance from a parcel. The read order must match writeToParcel
        // exactly, or values are read into the wrong fields.
        mSecurityID = in.readInt();
        mSzSecurityCode = in.readString();
        mSzSecurityName = in.readString();
        mLastPx = in.readFloat();
        mPxChgRatio = in.readFloat();
        mPxChg = in.readFloat();
        mLastLimitTime = in.readInt();
        mFirstLimitTime = in.readInt();
        mLimitBreakTime = in.readInt();
        mLlLimitVol = in.readFloat();
        mLlLimitMoney = in.readFloat();
        mContinueLimitDays = in.readFloat();
        mLlInstNetTurnover = in.readFloat();
        mLlInstNetTurnoverIn3Days = in.readFloat();
    }


    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 14 values: an int, two strings, three floats, three ints and five floats. This
        // order differs from the field declaration order, and both readers depend on it.
        dest.writeInt(mSecurityID);
        dest.writeString(mSzSecurityCode);
        dest.writeString(mSzSecurityName);
        dest.writeFloat(mLastPx);
        dest.writeFloat(mPxChgRatio);
        dest.writeFloat(mPxChg);
        dest.writeInt(mLastLimitTime);
        dest.writeInt(mFirstLimitTime);
        dest.writeInt(mLimitBreakTime);
        dest.writeFloat(mLlLimitVol);
        dest.writeFloat(mLlLimitMoney);
        dest.writeFloat(mContinueLimitDays);
        dest.writeFloat(mLlInstNetTurnover);
        dest.writeFloat(mLlInstNetTurnoverIn3Days);
    }

    /**
     * Android unmarshals Parcelable objects through this public static field named CREATOR, so it
     * must keep that name and modifiers.
     */
    public static final Creator<OptionalInfo> CREATOR = new Creator<OptionalInfo>() {

        @Override
        public OptionalInfo createFromParcel(Parcel in) {
            return new OptionalInfo(in);
        }

        @Override
        public OptionalInfo[] newArray(int size) {
            // Returns an array filled with nulls, for the framework to fill.
            return new OptionalInfo[size];
        }
    };

    /**
     * Used by CREATOR. It reads in the same order as readFromParcel, so a change to one must be
     * made in both and in writeToParcel.
     */
    protected OptionalInfo(Parcel in) {
        mSecurityID = in.readInt();
        mSzSecurityCode = in.readString();
        mSzSecurityName = in.readString();
        mLastPx = in.readFloat();
        mPxChgRatio = in.readFloat();
        mPxChg = in.readFloat();
        mLastLimitTime = in.readInt();
        mFirstLimitTime = in.readInt();
        mLimitBreakTime = in.readInt();
        mLlLimitVol = in.readFloat();
        mLlLimitMoney = in.readFloat();
        mContinueLimitDays = in.readFloat();
        mLlInstNetTurnover = in.readFloat();
        mLlInstNetTurnoverIn3Days = in.readFloat();
    }

    //------------------------Parcelable-------------------------end

}
