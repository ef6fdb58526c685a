/*
 * Lays out a security's fund-flow row as ordered struct fields: two int fields, then sixteen longs
 * split into a volume block and an amount block, then one net figure. Each field's order value
 * gives its place in the record. They run 0 to 18 in declaration order, so adding or moving a
 * field means renumbering the fields after it.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * Fund-flow row of one security (push 132, funds answer 99, summary file): volumes, then amounts
 * scaled by 100, buys before sells in huge, big, middle, small order; FundsEntity2 with the
 * security ID in front.
 */
@StructClass
public class FundsEntity {

    @StructField(order = 0)
    public int nSecurityID;

    /**
     * Passed through as received; no unit or format is applied here.
     */
    @StructField(order = 1)
    public int nTime;

    /**
     * Volumes fill orders 2 to 9: four buy sizes, then the four sell sizes in the same size order.
     * A sell field's order is its buy counterpart's plus four; for example, huge buy is at 2 and
     * huge sell at 6.
     */
    @StructField(order = 2)
    public long llHugeBuyVolume;

    @StructField(order = 3)
    public long llBigBuyVolume;

    @StructField(order = 4)
    public long llMiddleBuyVolume;

    @StructField(order = 5)
    public long llSmallBuyVolume;

    @StructField(order = 6)
    public long llHugeSellVolume;

    @StructField(order = 7)
    public long llBigSellVolume;

    @StructField(order = 8)
    public long llMiddleSellVolume;

    @StructField(order = 9)
    public long llSmallSellVolume;

    /**
     * The amount block, orders 10 to 17, mirrors the volume block eight places on. Huge buy volume
     * at 2 pairs with huge buy amount at 10. Divide by 100 for the currency value: a stored 12345
     * reads as 123.45.
     */
    @StructField(order = 10)
    public long llHugeBuyValue;

    @StructField(order = 11)
    public long llBigBuyValue;

    @StructField(order = 12)
    public long llMiddleBuyValue;

    @StructField(order = 13)
    public long llSmallBuyValue;

    @StructField(order = 14)
    public long llHugeSellValue;

    @StructField(order = 15)
    public long llBigSellValue;

    @StructField(order = 16)
    public long llMiddleSellValue;

    @StructField(order = 17)
    public long llSmallSellValue;

    /**
     * Stored as received, not computed here from the buy and sell amounts above.
     */
    @StructField(order = 18)
    public long llNetTurnover; //净流入

    /**
     * Prints the raw scaled integers, so every amount shows at 100 times its value.
     */
    @Override
    public String toString() {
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
