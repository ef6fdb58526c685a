/*
 * Holds one trade date's record of five int fields and a reserve byte array, tagged with
 * StructField order. copy returns a placeholder for a date, setByteLength pads the reserve to a
 * total length, and toString prints the ints but not the reserve.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * <h3>龙凤云图</h3>
 */
@StructClass
public class LongFengYunTu {

    @StructField(order = 0)
    public int nTradeDate;

    @StructField(order = 1)
    public int nWhiteDragon;

    @StructField(order = 2)
    public int nRedPhoenix;

    @StructField(order = 3)
    public int nBuyLfyt;

    @StructField(order = 4)
    public int nSaleLfyt;

    @StructField(order = 5)
    public byte[] nReserve = new byte[0];

    /**
     * Sets all four value fields to Integer.MAX_VALUE and only the date from the argument; nothing
     * is taken from the given record.
     */
    public static LongFengYunTu copy(LongFengYunTu longFengYunTu, int nTradeDate) {
        LongFengYunTu yunTu = new LongFengYunTu();
        yunTu.nWhiteDragon = Integer.MAX_VALUE;
        yunTu.nRedPhoenix = Integer.MAX_VALUE;
        yunTu.nBuyLfyt = Integer.MAX_VALUE;
        yunTu.nSaleLfyt = Integer.MAX_VALUE;
        yunTu.nTradeDate = nTradeDate;
        return yunTu;
    }

    public void setByteLength(int byteLength) {
        // 确定nResever的大小
        int structSize = 5 * 4;
        // Five ints occupy 20 bytes, so byteLength 32 means a 12-byte reserve; a negative
        // difference clamps to zero.
        int waited = byteLength - structSize;
        if (waited < 0) {
            nReserve = new byte[0];
        } else {
            nReserve = new byte[waited];
        }
    }

    @Override
    public String toString() {
        return "LongFengYunTu{" +
                "nTradeDate=" + nTradeDate +
                ", nWhiteDragon=" + nWhiteDragon +
                ", nRedPhoenix=" + nRedPhoenix +
                ", nBuyLfyt=" + nBuyLfyt +
                ", nSaleLfyt=" + nSaleLfyt +
                '}';
    }
}
