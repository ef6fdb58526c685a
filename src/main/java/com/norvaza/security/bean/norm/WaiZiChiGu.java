/*
 * Holds a dated holding record of three ints and a long, followed by reserve bytes, in StructField
 * order. copy re-dates an existing record by carrying its endDate, holdPct and holdNum into a new
 * instance, and setByteLength sizes the reserve from a total length.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

@StructClass
public class WaiZiChiGu {
    @StructField(order = 0)
    public int tradeDate;

    @StructField(order = 1)
    public int endDate;

    @StructField(order = 2)
    public int holdPct;

    @StructField(order = 3)
    public long holdNum;

    @StructField(order = 4)
    public byte[] nReserve = new byte[0];

    /**
     * tradeDate takes the new date while endDate is kept from element, so the two dates can differ
     * in the copy. element must be non-null, and nReserve is not copied, so it starts empty.
     */
    public static WaiZiChiGu copy(WaiZiChiGu element, int date) {
        WaiZiChiGu waiZiChiGu = new WaiZiChiGu();
        waiZiChiGu.tradeDate = date;
        waiZiChiGu.endDate = element.endDate;
        waiZiChiGu.holdPct = element.holdPct;
        waiZiChiGu.holdNum = element.holdNum;
        return waiZiChiGu;
    }

    public void setByteLength(int len) {
        // three 4-byte ints and one 8-byte long precede the reserve bytes
        int nReserveLen = len - 20;
        // len 32 yields a 12-byte reserve, and anything under 20 yields an empty one.
        if (nReserveLen < 0) {
            nReserve = new byte[0];
        } else {
            nReserve = new byte[nReserveLen];
        }
    }

    @Override
    public String toString() {
        return "WaiZiChiGu{" +
                "tradeDate=" + tradeDate +
                ", endDate=" + endDate +
                ", holdPct=" + holdPct +
                ", holdNum=" + holdNum +
                ", nReserve=" + Arrays.toString(nReserve) +
                '}';
    }
}
