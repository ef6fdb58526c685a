/*
 * Holds fund-flow figures at one time point, with no security id, in annotated order 0 to 19. It
 * covers buy and sell volumes and values in huge, big, middle and small sizes, net inflow, and
 * total inflow and outflow. From nTime onward it matches FundsLv2Entity with each index one lower.
 * It matches FundsEntity2 plus two extra totals at the end.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

@StructClass
public class FundsLv2Entity2 {

    @StructField(order = 0)
    public int nTime;
    @StructField(order = 1)
    public long llHugeBuyVolume; //超大单买入量

    @StructField(order = 2)
    public long llBigBuyVolume;  //大单买入量

    @StructField(order = 3)
    public long llMiddleBuyVolume; //中单买入量

    @StructField(order = 4)
    public long llSmallBuyVolume; //小单买入量

    @StructField(order = 5)
    public long llHugeSellVolume; //超大单卖出量

    @StructField(order = 6)
    public long llBigSellVolume; //大单卖出量

    @StructField(order = 7)
    public long llMiddleSellVolume; //中单卖出量

    @StructField(order = 8)
    public long llSmallSellVolume; //小单卖出量

    /**
     * The value fields start at order 9 and follow the same four buy, then four sell sizes as the
     * volumes.
     */
    @StructField(order = 9)
    public long llHugeBuyValue; //超大单买入额

    @StructField(order = 10)
    public long llBigBuyValue; //大单买入额

    @StructField(order = 11)
    public long llMiddleBuyValue;//中单买入额

    @StructField(order = 12)
    public long llSmallBuyValue; //小单买入额

    @StructField(order = 13)
    public long llHugeSellValue; //超大单卖出额

    @StructField(order = 14)
    public long llBigSellValue; //大单卖出额

    @StructField(order = 15)
    public long llMiddleSellValue; //中单卖出额

    @StructField(order = 16)
    public long llSmallSellValue; //小单卖出额

    @StructField(order = 17)
    public long llNetTurnover; //净流入

    /**
     * The inflow and outflow totals are separate fields, not computed from the buckets, and come
     * last at orders 18 and 19.
     */
    @StructField(order = 18)
    public long llInflowsTurnover; //总流入

    @StructField(order = 19)
    public long llOutflowTurnover; //总流出


    @Override
    public String toString() {
        // Unlike FundsLv2Entity, this string includes both totals, so all twenty fields appear.
        return "FundsEntity{" +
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
                ", llInflowsTurnover=" + llInflowsTurnover +
                ", llOutflowTurnover=" + llOutflowTurnover +
                '}';
    }
}
