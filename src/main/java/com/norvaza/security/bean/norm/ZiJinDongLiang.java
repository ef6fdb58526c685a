/*
 * Defines a record of one trade date's fund indicator values: seven ints in StructField order 0 to
 * 6, followed by a reserve byte array. copy makes a new record for a date with every other int set
 * to Integer.MAX_VALUE, and setByteLength sizes the reserve from a total length.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class ZiJinDongLiang {
    @StructField(order = 0)
    public int nTradeDate;
    @StructField(order = 1)
    public  int defenseLine;//资金防线
    @StructField(order = 2)
    public  int b1Val; //5日
    @StructField(order = 3)
    public  int kVal; //6日
    @StructField(order = 4)
    public  int dVal; //20日
    @StructField(order = 5)
    public  int nSignal;
    @StructField(order = 6)
    public  int nTempFastK;
    @StructField(order = 7)
    public byte[] nReserve = new byte[0];
    public static ZiJinDongLiang copy(ZiJinDongLiang o,int tradeDate) {
        ZiJinDongLiang src = new ZiJinDongLiang();
        src.defenseLine=Integer.MAX_VALUE;//资金防线
        src.b1Val=Integer.MAX_VALUE; //5日
        src.kVal= Integer.MAX_VALUE; //6日
        src.dVal=Integer.MAX_VALUE; //20日
        src.nTempFastK=Integer.MAX_VALUE;
        src.nSignal=Integer.MAX_VALUE;
        src.nTradeDate = tradeDate;
        return src;
    }
    public void setByteLength(int byteLength) {
        // 28 is seven four-byte ints; a total of 40 gives a 12-byte reserve, and totals below 28
        // give an empty one.
        byteLength = byteLength - 28;
        if (byteLength < 0)
            this.nReserve = new byte[0];
        else
            this.nReserve  = new byte[byteLength];
    }

    @Override
    public String toString() {
        // nReserve is left out of the printed text.
        return "ZiJinDongLiang{" +
                "nTradeDate=" + nTradeDate +
                ", defenseLine=" + defenseLine +
                ", b1Val=" + b1Val +
                ", kVal=" + kVal +
                ", dVal=" + dVal +
                ", nSignal=" + nSignal +
                ", nTempFastK=" + nTempFastK +
                '}';
    }
}
