/*
 * Holds a dated row of one int date, seven longs, an int quarterLast and a long peAvg, followed by
 * reserve bytes, in StructField order. copy re-dates a row by carrying all nine value fields from
 * an existing element into a new instance. This class has no setByteLength, so nReserve keeps its
 * empty initial array unless something assigns it.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.util.Arrays;

@StructClass
public class WuXianPu {
    @StructField(order = 0)
    public int tradeDate;

    @StructField(order = 1)
    public long price;

    @StructField(order = 2)
    public long peCenter;

    @StructField(order = 3)
    public long lowest;

    @StructField(order = 4)
    public long highest;

    @StructField(order = 5)
    public long undervalued;

    @StructField(order = 6)
    public long overvalued;

    @StructField(order = 7)
    public long industryPE;

    /**
     * quarterLast is the one int placed among the long value fields, at order 8 between industryPE
     * and peAvg.
     */
    @StructField(order = 8)
    public int quarterLast;

    @StructField(order = 9)
    public long peAvg;

    @StructField(order = 10)
    public byte[] nReserve = new byte[0];

    /**
     * Every field except tradeDate and nReserve comes from element, so element must be non-null.
     * The new row's reserve stays empty.
     */
    public static WuXianPu copy(WuXianPu element, int date) {
        WuXianPu wuXianPu = new WuXianPu();
        wuXianPu.tradeDate = date;
        wuXianPu.price = element.price;
        wuXianPu.peCenter = element.peCenter;
        wuXianPu.lowest = element.lowest;
        wuXianPu.highest = element.highest;
        wuXianPu.undervalued = element.undervalued;
        wuXianPu.overvalued = element.overvalued;
        wuXianPu.industryPE = element.industryPE;
        wuXianPu.quarterLast = element.quarterLast;
        wuXianPu.peAvg = element.peAvg;
        return wuXianPu;
    }

    @Override
    public String toString() {
        // Prints all ten value fields, followed by nReserve through Arrays.toString.
        return "WuXianPu{" +
                "tradeDate=" + tradeDate +
                ", price=" + price +
                ", peCenter=" + peCenter +
                ", lowest=" + lowest +
                ", highest=" + highest +
                ", undervalued=" + undervalued +
                ", overvalued=" + overvalued +
                ", industryPE=" + industryPE +
                ", quarterLast=" + quarterLast +
                ", peAvg=" + peAvg +
                ", nReserve=" + Arrays.toString(nReserve) +
                '}';
    }
}
