/*
 * Holds one trade date's record of seven int fields and a reserve byte array in StructField order.
 * copy gives a placeholder for a date filled with Integer.MAX_VALUE, setByteLength sizes the
 * reserve from a total length, and toString prints the ints but not the reserve.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * <h3>牛熊天际</h3>
 */
@StructClass
public class NiuXiongTianJi {

    @StructField(order = 0)
    public int nTradeDate;

    @StructField(order = 1)
    public int nNXDX;

    @StructField(order = 2)
    public int nNXTX;

    @StructField(order = 3)
    public int nTJX;

    @StructField(order = 4)
    public int nNXSG;

    @StructField(order = 5)
    public int nNXXG;

    @StructField(order = 6)
    public int nSignal;

    @StructField(order = 7)
    public byte[] nReserve = new byte[0];

    /**
     * The six value fields, signal included, become Integer.MAX_VALUE; the date comes from the
     * argument and the reserve stays empty.
     */
    public static NiuXiongTianJi copy(NiuXiongTianJi niuXiongTianJi, int nTradeDate) {
        NiuXiongTianJi tianJi = new NiuXiongTianJi();
        tianJi.nNXDX = Integer.MAX_VALUE;
        tianJi.nNXTX = Integer.MAX_VALUE;
        tianJi.nTJX = Integer.MAX_VALUE;
        tianJi.nNXSG = Integer.MAX_VALUE;
        tianJi.nNXXG = Integer.MAX_VALUE;
        tianJi.nSignal = Integer.MAX_VALUE;
        tianJi.nTradeDate = nTradeDate;
        return tianJi;
    }

    public void setByteLength(int byteLength) {
        // 确定nResever的大小
        int structSize = 7 * 4;
        // Seven 4-byte ints are 28 bytes, so byteLength 28 gives an empty reserve and 36 gives 8
        // bytes.
        int waited = byteLength - structSize;
        if (waited < 0) {
            nReserve = new byte[0];
        } else {
            nReserve = new byte[waited];
        }
    }

    @Override
    public String toString() {
        return "NiuXiongTianJi{" +
                "nTradeDate=" + nTradeDate +
                ", nNXDX=" + nNXDX +
                ", nNXTX=" + nNXTX +
                ", nTJX=" + nTJX +
                ", nNXSG=" + nNXSG +
                ", nNXXG=" + nNXXG +
                ", nSignal=" + nSignal +
                '}';
    }
}
