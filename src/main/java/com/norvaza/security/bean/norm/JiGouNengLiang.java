/*
 * Holds one trade date's record of four int fields and a trailing reserve byte array in
 * StructField order. copy makes a placeholder for a date, setByteLength sizes the reserve, and
 * toString prints the ints.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * <h3>机构能量</h3>
 */
@StructClass
public class JiGouNengLiang {

    @StructField(order = 0)
    public int nTradeDate;

    @StructField(order = 1)
    public int nOrganBear;

    @StructField(order = 2)
    public int nOrganBull;

    @StructField(order = 3)
    public int nSignal;

    @StructField(order = 4)
    public byte[] nReserve = new byte[0];

    /**
     * The three value fields of the new record are all Integer.MAX_VALUE whatever record is passed
     * in; only the date is set from the argument.
     */
    public static JiGouNengLiang copy(JiGouNengLiang jiGouNengLiang, int nTradeDate) {
        JiGouNengLiang jiGou = new JiGouNengLiang();
        jiGou.nOrganBear = Integer.MAX_VALUE;
        jiGou.nOrganBull = Integer.MAX_VALUE;
        jiGou.nSignal = Integer.MAX_VALUE;
        jiGou.nTradeDate = nTradeDate;
        return jiGou;
    }

    public void setByteLength(int byteLength) {
        // 确定nResever的大小
        int structSize = 4 * 4;
        // Four ints take 16 bytes, so byteLength 24 gives 8 reserve bytes and anything below 16
        // gives none.
        int waited = byteLength - structSize;
        if (waited < 0) {
            nReserve = new byte[0];
        } else {
            nReserve = new byte[waited];
        }
    }

    @Override
    public String toString() {
        return "JiGouNengLiang{" +
                "nTradeDate=" + nTradeDate +
                ", nOrganBear=" + nOrganBear +
                ", nOrganBull=" + nOrganBull +
                ", nSignal=" + nSignal +
                '}';
    }
}
