/*
 * Defines a record of one trade date's indicator values, made of StructField-ordered fields:
 * fifteen ints, two longs and a trailing reserve byte array. copy builds a fresh record for a
 * given date with every indicator preset to Integer.MAX_VALUE. setByteLength sizes the reserve so
 * the record reaches a given total length, and toString prints every field including the reserve
 * bytes.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

@StructClass
public class ZhuLiChouMa {

    /**
     * Order values run 0 to 17 in declaration order. The fields before nReserve total 76 bytes,
     * the figure setByteLength subtracts, so adding or resizing one of them means changing that
     * figure too.
     */
    @StructField(order = 0)
    public int nTradeDate;
    @StructField(order = 1)
    public int nEarlyWarning; //筹码低位
    @StructField(order = 2)
    public int nDynamicDown; //动态下轨(主力线支撑)
    @StructField(order = 3)
    public int nMainForcesGame; //主力平仓线(主力线)
    @StructField(order = 4)
    public int nMarketGame;// 市场平仓线(吸货底线)
    @StructField(order = 5)
    public int nLaunch;// 底部吸货区
    @StructField(order = 6)
    public int nShortSell;// 筹码逃顶
    @StructField(order = 7)
    public int nSignal;// 筹码顶部

    @StructField(order = 8)
    public int nTempVar21;
    @StructField(order = 9)
    public int nTempVar23SmaAbs;
    @StructField(order = 10)
    public int nTempVar23SmaMax;
    @StructField(order = 11)
    public int nTempVar24;
    @StructField(order = 12)
    public int nTempVar28;
    @StructField(order = 13)
    public int nTempDynamicDownSmaAbs;
    @StructField(order = 14)
    public int nTempDynamicDownSmaMax;
    @StructField(order = 15)//long
    public long zlcmTempVar24Long;
    @StructField(order = 16)//long
    public long zlcmTempVar28Long;
    /**
     * Holds whatever bytes of the record lie past the fixed fields; it starts empty and is resized
     * only by setByteLength.
     */
    @StructField(order = 17)
    public byte[] nReserve = new byte[0];

    /**
     * Builds a new record and does not change any argument: only nTradeDate gets a real value,
     * every indicator field gets Integer.MAX_VALUE, and nReserve stays empty.
     */
    public static ZhuLiChouMa copy(ZhuLiChouMa o, int tradeDate) {
        ZhuLiChouMa src = new ZhuLiChouMa();
        src.nEarlyWarning = Integer.MAX_VALUE; //筹码低位
        src.nDynamicDown = Integer.MAX_VALUE; //动态下轨(主力线支撑)
        src.nMainForcesGame = Integer.MAX_VALUE; //主力平仓线(主力线)
        src.nMarketGame = Integer.MAX_VALUE;// 市场平仓线(吸货底线)
        src.nLaunch = Integer.MAX_VALUE;// 底部吸货区
        src.nShortSell = Integer.MAX_VALUE;// 筹码逃顶
        src.nSignal = Integer.MAX_VALUE;// 筹码顶部

        src.nTempVar21 = Integer.MAX_VALUE;
        src.nTempVar23SmaAbs = Integer.MAX_VALUE;
        src.nTempVar23SmaMax =  Integer.MAX_VALUE;
        src.nTempVar24 =  Integer.MAX_VALUE;
        src.nTempVar28 =  Integer.MAX_VALUE;
        src.nTempDynamicDownSmaAbs = Integer.MAX_VALUE;
        src.nTempDynamicDownSmaMax = Integer.MAX_VALUE;

        // The long fields receive Integer.MAX_VALUE widened to long, 2147483647, not
        // Long.MAX_VALUE.
        src.zlcmTempVar24Long =  Integer.MAX_VALUE;
        src.zlcmTempVar28Long =  Integer.MAX_VALUE;
        src.nTradeDate = tradeDate;
        return src;
    }

    public void setByteLength(int byteLength) {
        // 76 is fifteen four-byte ints plus two eight-byte longs. A total of 100 gives a 24-byte
        // reserve, and any total under 76 gives an empty one instead of a
        // NegativeArraySizeException from new byte[].
        byteLength = byteLength - 76;
        if (byteLength < 0)
            this.nReserve = new byte[0];
        else
            this.nReserve  = new byte[byteLength];
    }

    @Override
    public String toString() {
        return "ZhuLiChouMa{" +
                "nTradeDate=" + nTradeDate +
                ", nEarlyWarning=" + nEarlyWarning +
                ", nDynamicDown=" + nDynamicDown +
                ", nMainForcesGame=" + nMainForcesGame +
                ", nMarketGame=" + nMarketGame +
                ", nLaunch=" + nLaunch +
                ", nShortSell=" + nShortSell +
                ", nSignal=" + nSignal +
                ", nTempVar21=" + nTempVar21 +
                ", nTempVar23SmaAbs=" + nTempVar23SmaAbs +
                ", nTempVar23SmaMax=" + nTempVar23SmaMax +
                ", nTempVar24=" + nTempVar24 +
                ", nTempVar28=" + nTempVar28 +
                ", nTempDynamicDownSmaAbs=" + nTempDynamicDownSmaAbs +
                ", nTempDynamicDownSmaMax=" + nTempDynamicDownSmaMax +
                ", zlcmTempVar24Long=" + zlcmTempVar24Long +
                ", zlcmTempVar28Long=" + zlcmTempVar28Long +
                ", nReserve=" + Arrays.toString(nReserve) +
                '}';
    }
}
