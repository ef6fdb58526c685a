/*
 * Holds one trade date's record of seven int fields (short- and middle-term values and their
 * signals) plus a reserve byte array, each tagged with a StructField order. copy produces a record
 * that takes only the date and fills the other fields with Integer.MAX_VALUE. setByteLength pads
 * the reserve to a total length, and toString prints the ints.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * <h3>多空军策</h3>
 */
@StructClass
public class DuoKongJunCe {

    @StructField(order = 0)
    public int nTradeDate;

    @StructField(order = 1)
    public int nShortBull;                // 1短期多

    @StructField(order = 2)
    public int nShortBear;                   // 2短期空

    @StructField(order = 3)
    public int nMiddleBull;               // 3中期多

    @StructField(order = 4)
    public int nMiddleBear;                  // 4中期空

    @StructField(order = 5)
    public int nShortSignal;              // 5短期多空

    @StructField(order = 6)
    public int nMiddleSignal;             // 6中期多空

    @StructField(order = 7)
    public byte[] nReserve = new byte[0];

    /**
     * Only the date comes from the arguments; all six value fields are set to Integer.MAX_VALUE
     * and the reserve stays empty.
     */
    public static DuoKongJunCe copy(DuoKongJunCe duoKongJunCe, int nTradeDate) {
        DuoKongJunCe ce = new DuoKongJunCe();
        ce.nShortBull = Integer.MAX_VALUE;
        ce.nShortBear = Integer.MAX_VALUE;
        ce.nMiddleBull = Integer.MAX_VALUE;
        ce.nMiddleBear = Integer.MAX_VALUE;
        ce.nShortSignal = Integer.MAX_VALUE;
        ce.nMiddleSignal = Integer.MAX_VALUE;
        ce.nTradeDate = nTradeDate;
        return ce;
    }

    public void setByteLength(int byteLength) {
        // 确定nResever的大小
        int structSize = 7 * 4;
        // Seven 4-byte ints give 28 fixed bytes, so byteLength 40 yields a 12-byte reserve; a
        // shorter length clamps the reserve to zero bytes.
        int waited = byteLength - structSize;
        if (waited < 0) {
            nReserve = new byte[0];
        } else {
            nReserve = new byte[waited];
        }
    }

    @Override
    public String toString() {
        return "DuoKongJunCe{" +
                "nTradeDate=" + nTradeDate +
                ", nShortBull=" + nShortBull +
                ", nShortBear=" + nShortBear +
                ", nMiddleBull=" + nMiddleBull +
                ", nMiddleBear=" + nMiddleBear +
                ", nShortSignal=" + nShortSignal +
                ", nMiddleSignal=" + nMiddleSignal +
                '}';
    }
}
