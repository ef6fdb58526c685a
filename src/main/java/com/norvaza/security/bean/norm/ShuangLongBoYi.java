/*
 * Holds one dated row of twelve int values and trailing reserve bytes in StructField order. copy
 * creates a row for a date whose eleven value fields are all Integer.MAX_VALUE. setByteLength
 * sizes nReserve from a total record length, and toString prints the int fields.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class ShuangLongBoYi {

    @StructField(order = 0)
    public int nTradeDate;
    @StructField(order = 1)
    public int nDiff;
    @StructField(order = 2)
    public int nDeaf;
    @StructField(order = 3)
    public int nDif;
    @StructField(order = 4)
    public int nDea;
    @StructField(order = 5)
    public int nMainForcesFund;
    @StructField(order = 6)
    public int nMarketFund;
    @StructField(order = 7)
    public int nSignal;
    @StructField(order = 8)
    public int nTempDiffEmaShort;
    @StructField(order = 9)
    public int nTempDiffEmaLong;
    @StructField(order = 10)
    public int nTempDifEmaShort;
    @StructField(order = 11)
    public int nTempDifEmaLong;
    @StructField(order = 12)
    public byte[] nReserve = new byte[0];

    /**
     * Builds a fresh row instead of carrying values forward. Every int except nTradeDate is set to
     * Integer.MAX_VALUE, so none of them keeps the default 0, and nReserve stays empty.
     */
    public static ShuangLongBoYi copy(ShuangLongBoYi element, int date) {
        ShuangLongBoYi shuangLongBoYi = new ShuangLongBoYi();
        shuangLongBoYi.nDiff = Integer.MAX_VALUE;
        shuangLongBoYi.nDeaf = Integer.MAX_VALUE;
        shuangLongBoYi.nDif = Integer.MAX_VALUE;
        shuangLongBoYi.nDea = Integer.MAX_VALUE;
        shuangLongBoYi.nMainForcesFund = Integer.MAX_VALUE;
        shuangLongBoYi.nMarketFund = Integer.MAX_VALUE;
        shuangLongBoYi.nSignal = Integer.MAX_VALUE;
        shuangLongBoYi.nTempDiffEmaShort = Integer.MAX_VALUE;
        shuangLongBoYi.nTempDiffEmaLong = Integer.MAX_VALUE;
        shuangLongBoYi.nTempDifEmaShort = Integer.MAX_VALUE;
        shuangLongBoYi.nTempDifEmaLong = Integer.MAX_VALUE;
        shuangLongBoYi.nTradeDate = date;
        return shuangLongBoYi;
    }

    public void setByteLength(int len) {
        // twelve 4-byte int fields precede the reserve bytes
        int nReserveLen = len - 48;
        // len 64 yields a 16-byte reserve. A len below 48 yields an empty array, which avoids the
        // NegativeArraySizeException that new byte[] would throw.
        if (nReserveLen < 0) {
            nReserve = new byte[0];
        } else {
            nReserve = new byte[nReserveLen];
        }
    }

    @Override
    public String toString() {
        // The last five labels use an slby prefix instead of the field names, so nSignal prints as
        // slbySignal and a search for the field name will not match. nReserve is not printed.
        return "ShuangLongBoYi{" +
                "nTradeDate=" + nTradeDate +
                ", nDiff=" + nDiff +
                ", nDeaf=" + nDeaf +
                ", nDif=" + nDif +
                ", nDea=" + nDea +
                ", nMainForcesFund=" + nMainForcesFund +
                ", nMarketFund=" + nMarketFund +
                ", slbySignal=" + nSignal +
                ", slbyTempDiffEmaShort=" + nTempDiffEmaShort +
                ", slbyTempDiffEmaLong=" + nTempDiffEmaLong +
                ", slbyTempDifEmaShort=" + nTempDifEmaShort +
                ", slbyTempDifEmaLong=" + nTempDifEmaLong +
                '}';
    }
}
