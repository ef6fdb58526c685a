/*
 * Holds one trade date's record of six int fields plus a trailing reserve byte array, each tagged
 * with its StructField order. copy creates a placeholder record for a given date, setByteLength
 * pads the reserve to a requested total length, and toString prints the int fields.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * <h3>短线寻龙</h3>
 */
@StructClass
public class DuanXianXunLong {

    @StructField(order = 0)
    public int nTradeDate;

    @StructField(order = 1)
    public int nShortLine;

    @StructField(order = 2)
    public int nMa1Line;

    @StructField(order = 3)
    public int nSignal;

    @StructField(order = 4)
    public int nTempVol0;

    @StructField(order = 5)
    public int nTempVol1;

    @StructField(order = 6)
    public byte[] nReserve = new byte[0];

    /**
     * Builds a fresh record for the given date with every other int field set to
     * Integer.MAX_VALUE; no value is read from the record passed in.
     */
    public static DuanXianXunLong copy(DuanXianXunLong duanXianXunLong, int nTradeDate) {
        DuanXianXunLong xianXunLong = new DuanXianXunLong();
        xianXunLong.nShortLine = Integer.MAX_VALUE;
        xianXunLong.nMa1Line = Integer.MAX_VALUE;
        xianXunLong.nSignal = Integer.MAX_VALUE;
        xianXunLong.nTempVol0 = Integer.MAX_VALUE;
        xianXunLong.nTempVol1 = Integer.MAX_VALUE;
        xianXunLong.nTradeDate = nTradeDate;
        return xianXunLong;
    }

    public void setByteLength(int byteLength) {
        // 确定nResever的大小
        int structSize = 6 * 4;
        // Six 4-byte ints make 24 fixed bytes, so byteLength 32 gives an 8-byte reserve, while any
        // length under 24 leaves it empty.
        int waited = byteLength - structSize;
        if (waited < 0) {
            nReserve = new byte[0];
        } else {
            nReserve = new byte[waited];
        }
    }

    @Override
    public String toString() {
        return "DuanXianXunLong{" +
                "nTradeDate=" + nTradeDate +
                ", nShortLine=" + nShortLine +
                ", nMa1Line=" + nMa1Line +
                ", nSignal=" + nSignal +
                ", nTempVol0=" + nTempVol0 +
                ", nTempVol1=" + nTempVol1 +
                '}';
    }
}
