/*
 * Holds one security's fund-flow figures at a time point in annotated order 0 to 20. It covers buy
 * and sell volumes and values in four order sizes, net inflow, and total inflow and outflow. It
 * matches FundsLv2Entity2 field for field after a leading security id, which shifts every later
 * index up by one.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class FundsLv2Entity {

    /**
     * Because the security id takes order 0, nTime is at 1 and the huge buy volume at 2, one
     * higher than the same fields in FundsLv2Entity2.
     */
    @StructField(order = 0)
    public int nSecurityID; //股票id

    @StructField(order = 1)
    public int nTime;
    @StructField(order = 2)
    public long llHugeBuyVolume; //超大单买入量

    @StructField(order = 3)
    public long llBigBuyVolume;  //大单买入量

    @StructField(order = 4)
    public long llMiddleBuyVolume; //中单买入量

    @StructField(order = 5)
    public long llSmallBuyVolume; //小单买入量

    @StructField(order = 6)
    public long llHugeSellVolume; //超大单卖出量

    @StructField(order = 7)
    public long llBigSellVolume; //大单卖出量

    @StructField(order = 8)
    public long llMiddleSellVolume; //中单卖出量

    @StructField(order = 9)
    public long llSmallSellVolume; //小单卖出量

    /**
     * The value fields start at order 10 and repeat the volume pattern: four buy sizes, then four
     * sell sizes, from huge to small.
     */
    @StructField(order = 10)
    public long llHugeBuyValue; //超大单买入额

    @StructField(order = 11)
    public long llBigBuyValue; //大单买入额

    @StructField(order = 12)
    public long llMiddleBuyValue;//中单买入额

    @StructField(order = 13)
    public long llSmallBuyValue; //小单买入额

    @StructField(order = 14)
    public long llHugeSellValue; //超大单卖出额

    @StructField(order = 15)
    public long llBigSellValue; //大单卖出额

    @StructField(order = 16)
    public long llMiddleSellValue; //中单卖出额

    @StructField(order = 17)
    public long llSmallSellValue; //小单卖出额

    @StructField(order = 18)
    public long llNetTurnover; //净流入

    /**
     * Orders 19 and 20 hold total inflow and outflow, read as given rather than summed from the
     * size buckets in this class.
     */
    @StructField(order = 19)
    public long llInflowsTurnover; //总流入

    @StructField(order = 20)
    public long llOutflowTurnover; //总流出

    @Override
    public String toString() {
        // The string ends at llNetTurnover, so the inflow and outflow totals are not printed, and
        // it carries the FundsEntity label.
        return "FundsEntity{" +
                "nSecurityID=" + nSecurityID +
                ", nTime=" + nTime +
                ", llHugeBuyVolume=" + llHugeBuyVolume +
                ", llBigBuyVolume=" + llBigBuyVolume +
                ", llMiddleBuyVolume=" + llMiddleBuyVolume +
                ", llSmallBuyVolume=" + llSmallBuyVolume +
                ", llHugeSellVolume=" + llHugeSellVolume +
                ", llBigSellVolume=" + llBigSellVolume +
                ", llMiddleSellVolume=" + llMiddleSellVolume +
                ", llSmallSellVolume=" + llSmallSellVolume +
                ", llHugeBuyValue=" + llHugeBuyValue +
                ", llBigBuyValue=" + llBigBuyValue +
                ", llMiddleBuyValue=" + llMiddleBuyValue +
                ", llSmallBuyValue=" + llSmallBuyValue +
                ", llHugeSellValue=" + llHugeSellValue +
                ", llBigSellValue=" + llBigSellValue +
                ", llMiddleSellValue=" + llMiddleSellValue +
                ", llSmallSellValue=" + llSmallSellValue +
                ", llNetTurnover=" + llNetTurnover +
                '}';
    }
}
