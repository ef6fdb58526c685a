/*
 * Holds one price bar as nine struct-annotated fields numbered 0 to 8, plus utcTime outside that
 * numbering. The static copy helpers start a new bar at a given time from an existing one.
 * snapShotInfotoKLine turns a snapshot into a bar whose prices are rescaled against the caller's
 * bar list. convert overwrites this bar from a FillKlineEntity, and utcToLocal is a separate
 * string helper that touches no bar.
 */
package com.norvaza.security.bean;

import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@StructClass
public class Kline {

    @StructField(order = 0)
    public int mSecurityID; //证券ID

    @StructField(order = 1)
    public int mTime; //时间

    @StructField(order = 2)
    public int mPreClosePx; //昨收盘

    @StructField(order = 3)
    public int mOpenPx; //开

    @StructField(order = 4)
    public int mHighPx; //高

    @StructField(order = 5)
    public int mLowPx; //低

    @StructField(order = 6)
    public int mLastPx; //收

    @StructField(order = 7)
    public long mLlVolume; //成交量

    @StructField(order = 8)
    public long mLlValue; //成交额

    /**
     * No method here reads or sets it: copy and the static helpers leave it 0 in the new bar, and
     * convert leaves this bar's value unchanged.
     */
    public int utcTime;

    @Override
    public String toString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return "Kline{" +
                "证券ID:nSecurityID=" + mSecurityID +
                ", 时间：nTime=" + mTime +
                ", 昨收：nPreClosePx=" + mPreClosePx +
                ", 今开：nOpenPx=" + mOpenPx +
                ", 最高：nHighPx=" + mHighPx +
                ", 最低：nLowPx=" + mLowPx +
                ", 当前价格：nLastPx=" + mLastPx +
                ", 成交量：llVolume=" + mLlVolume +
                ", 成交额：llValue=" + mLlValue +
                '}' + "\n";
    }

    public Kline(int SecurityID) {
        mSecurityID = SecurityID;
    }

    public Kline() {
    }

    /**
     * Copies the nine struct fields into a fresh bar; all are primitives, so the two bars share
     * nothing afterwards.
     */
    public Kline copy() {
        Kline kline = new Kline();
        kline.mHighPx = mHighPx;
        kline.mLastPx = mLastPx;
        kline.mLlValue = mLlValue;
        kline.mLlVolume = mLlVolume;
        kline.mLowPx = mLowPx;
        kline.mOpenPx = mOpenPx;
        kline.mPreClosePx = mPreClosePx;
        kline.mSecurityID = mSecurityID;
        kline.mTime = mTime;
        return kline;
    }

    /**
     * Builds a flat bar at time from src's close, with all five prices equal to src.mLastPx and
     * volume and value 0; a src close of 1050 gives five prices of 1050.
     */
    public static Kline copy(Kline src, int time) {
        Kline kline = new Kline();
        kline.mHighPx = src.mLastPx;
        kline.mLastPx = src.mLastPx;
        kline.mLlValue = 0;
        kline.mLlVolume = 0;
        kline.mLowPx = src.mLastPx;
        kline.mOpenPx = src.mLastPx;
        kline.mPreClosePx = src.mLastPx;
        kline.mSecurityID = src.mSecurityID;
        kline.mTime = time;
        return kline;
    }

    /**
     * Flat at src's open instead, keeping src's own previous close: src open 980 and previous
     * close 1000 give four prices of 980 and mPreClosePx 1000.
     */
    public static Kline copyMin(Kline src, int time) {
        Kline kline = new Kline();
        kline.mHighPx = src.mOpenPx;
        kline.mLastPx = src.mOpenPx;
        kline.mLlValue = 0;
        kline.mLlVolume = 0;
        kline.mLowPx = src.mOpenPx;
        kline.mOpenPx = src.mOpenPx;
        kline.mPreClosePx = src.mPreClosePx;
        kline.mSecurityID = src.mSecurityID;
        kline.mTime = time;
        return kline;
    }

    /**
     * Same as copy(Kline, int) except volume and value are 1 instead of 0.
     */
    public static Kline copyOther(Kline src, int time) {
        Kline kline = new Kline();
        kline.mHighPx = src.mLastPx;
        kline.mLastPx = src.mLastPx;
        kline.mLlValue = 1;
        kline.mLlVolume = 1;
        kline.mLowPx = src.mLastPx;
        kline.mOpenPx = src.mLastPx;
        kline.mPreClosePx = src.mLastPx;
        kline.mSecurityID = src.mSecurityID;
        kline.mTime = time;
        return kline;
    }

    /**
     * Takes a "yyyy-MM-dd HH:mm:ss" string read as UTC and returns it in the JVM default zone. A
     * string that fails to parse throws IllegalArgumentException.
     */
    public static String utcToLocal(String dateStr) {
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormat.parse(dateStr);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable time: " + dateStr, e);
        }
        // The parsed Date is an absolute instant, so switching the formatter's zone changes only
        // the printed clock time; with a UTC+8 default, 01:00:00 UTC prints as 09:00:00.
        utcFormat.setTimeZone(TimeZone.getDefault());
        return utcFormat.format(gpsUTCDate.getTime());
    }

    /**
     * Prices are divided by per, the snapshot's previous close over a reference bar's close
     * divided by 10000; gid 90 skips the division, and volume and turnover are always copied
     * unscaled.
     */
    public static Kline snapShotInfotoKLine(int gid, int mutilple, SnapShotInfo src, List<Kline> kLineList) {
        Kline kline = new Kline();
        kline.mSecurityID = src.mSecurityID;
        // A null list or one with at most two bars gives per 1, leaving prices unchanged.
        // Otherwise, when the last bar already has the mTime this method stamps on its result, the
        // bar before it is the reference.
        float per;
        // 按昨收与上一根K线收盘价的比例换算价格
        if (kLineList == null || kLineList.size() == 0 || kLineList.size() <= 2) {
            per = 1;
        } else if (kLineList.get(kLineList.size() - 1).mTime == mutilple) {
            Kline kline1 = kLineList.get(kLineList.size() - 2);
            // Example: src.mPreClosePx 100 and reference close 2000000 give per = 100 / 200.0 =
            // 0.5, so a snapshot last price of 10000 becomes round(10000 / 0.5) = 20000.
            per = (src.mPreClosePx / (kline1.mLastPx / 10000.0f));
        } else {
            Kline kline1 = kLineList.get(kLineList.size() - 1);
            per = (src.mPreClosePx / (kline1.mLastPx / 10000.0f));
        }
        if (gid == 90) {
            kline.mLastPx = src.snapShot.mLastPx;
        } else {
            // Math.round on the float quotient rounds half up; a zero last price has no zero
            // branch but still comes out 0 for any finite nonzero per.
            kline.mLastPx = Math.round(src.snapShot.mLastPx / per);
        }
        int tempOpen = src.snapShot.mOpenPx;
        if (tempOpen == 0) {
            kline.mOpenPx = tempOpen;
        } else {
            if (gid == 90) {
                kline.mOpenPx = tempOpen;
            } else {
                kline.mOpenPx = Math.round(tempOpen / per);
            }
        }
        // A zero snapshot high stays 0 instead of being divided.
        if (src.snapShot.mHighPx == 0) {
            kline.mHighPx = src.snapShot.mHighPx;
        } else {
            if (gid == 90) {
                kline.mHighPx = src.snapShot.mHighPx;
            } else {
                kline.mHighPx = Math.round(src.snapShot.mHighPx / per);
            }
        }
        int tempLow = src.snapShot.mLowPx;
        if (tempLow == 0) {
            kline.mLowPx = tempLow;
        } else {
            if (gid == 90) {
                kline.mLowPx = tempLow;
            } else {
                kline.mLowPx = Math.round(tempLow / per);
            }
        }
        // The new bar's previous close is the snapshot's own previous close, scaled like the other
        // prices.
        int tempClose = src.snapShot.mPreClosePx;
        if (tempClose == 0) {
            kline.mPreClosePx = tempClose;
        } else {
            if (gid == 90) {
                kline.mPreClosePx = tempClose;
            } else {
                kline.mPreClosePx = Math.round(tempClose / per);
            }
        }
        kline.mLlValue = src.snapShot.mLlTurnover;
        kline.mLlVolume = src.snapShot.mLlVolume;
        kline.mTime = mutilple;
        return kline;
    }

    /**
     * Overwrites this bar in place, taking the ID from nSecurityID rather than klineEntity, and
     * returns this so calls can chain.
     */
    public Kline convert(int nSecurityID, FillKlineEntity klineEntity){
        this.mHighPx = klineEntity.mHighPx;
        this.mLastPx = klineEntity.mLastPx;
        this.mLlValue = klineEntity.mLlValue;
        this.mLlVolume = klineEntity.mLlVolume;
        this.mLowPx = klineEntity.mLowPx;
        this.mOpenPx = klineEntity.mOpenPx;
        this.mPreClosePx = klineEntity.mPreClosePx;
        this.mSecurityID = nSecurityID;
        this.mTime = klineEntity.mTime;
        return this;
    }
}
