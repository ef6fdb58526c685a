/*
 * Converts level-2 fund-flow records into display objects, either a list of FundsLv2Entity2 or one
 * FundsLv2Entity. Both overloads copy volumes unchanged and divide every amount, including inflow
 * and outflow, by 100. Unlike FundsInfo, the main net is taken directly from the record's net
 * turnover and is not summed from order sizes. The retail net is defined as its negation.
 * getZhuliNetTurnover and getSanhuNetTurnover then read those stored values back.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.FundsLv2Entity;
import com.norvaza.security.bean.FundsLv2Entity2;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金流向的vo
 */
public class FundsLv2Info {

    public FundsLv2Info() {
    }

    /**
     * Sets only the time; every other field keeps its default of 0.
     */
    public FundsLv2Info(int nTime) {
        this.nTime = nTime;
    }

    /**
     * Null input gives an empty list, never null. The single-entity overload below instead returns
     * null for null input.
     */
    public static List<FundsLv2Info> convert(List<FundsLv2Entity2> list) {

        List<FundsLv2Info> result = new ArrayList<>();
        if (list == null) {
            return result;
        }

        int fundsSize = list.size();
        for (int i = 0; i < fundsSize; i++) {
            // The local variable has the same name as the class. Inside this loop, FundsLv2Info.x
            // therefore refers to this new instance, because a local variable name takes
            // precedence over a type name.
            FundsLv2Info FundsLv2Info = new FundsLv2Info();

            FundsLv2Info.nTime = list.get(i).nTime;
            FundsLv2Info.llHugeBuyVolume = list.get(i).llHugeBuyVolume;
            FundsLv2Info.llBigBuyVolume = list.get(i).llBigBuyVolume;
            FundsLv2Info.llMiddleBuyVolume = list.get(i).llMiddleBuyVolume;
            FundsLv2Info.llSmallBuyVolume = list.get(i).llSmallBuyVolume;
            FundsLv2Info.llHugeSellVolume = list.get(i).llHugeSellVolume;
            FundsLv2Info.llBigSellVolume = list.get(i).llBigSellVolume;
            FundsLv2Info.llMiddleSellVolume = list.get(i).llMiddleSellVolume;
            FundsLv2Info.llSmallSellVolume = list.get(i).llSmallSellVolume;
            // The cast comes first, so the division is in float: raw 98765 becomes 987.65.
            FundsLv2Info.llHugeBuyValue = (float) list.get(i).llHugeBuyValue / 100;
            FundsLv2Info.llBigBuyValue = (float) list.get(i).llBigBuyValue / 100;
            FundsLv2Info.llMiddleBuyValue = (float) list.get(i).llMiddleBuyValue / 100;
            FundsLv2Info.llSmallBuyValue = (float) list.get(i).llSmallBuyValue / 100;
            FundsLv2Info.llHugeSellValue = (float) list.get(i).llHugeSellValue / 100;
            FundsLv2Info.llBigSellValue = (float) list.get(i).llBigSellValue / 100;
            FundsLv2Info.llMiddleSellValue = (float) list.get(i).llMiddleSellValue / 100;
            FundsLv2Info.llSmallSellValue = (float) list.get(i).llSmallSellValue / 100;
            FundsLv2Info.llNetTurnover = (float) list.get(i).llNetTurnover / 100;
            // Here oldZhuliNetTurnover is a float and holds the same scaled value as
            // llNetTurnover, not a raw integer as in FundsInfo.
            FundsLv2Info.oldZhuliNetTurnover = (float) list.get(i).llNetTurnover / 100;
            // The retail net is the negated main net, so the two always sum to zero. Example: raw
            // net 123456 gives llNetTurnover 1234.56 and sanhuNetTurnover -1234.56.
            FundsLv2Info.sanhuNetTurnover = FundsLv2Info.llNetTurnover * -1;
            // Inflow and outflow use the same divide-by-100 scaling as the other amounts.
            FundsLv2Info.llInflowsTurnover = (float) list.get(i).llInflowsTurnover / 100;
            FundsLv2Info.llOutflowTurnover = (float) list.get(i).llOutflowTurnover / 100;

            // Output keeps the input order; a null element throws NullPointerException at the
            // first field read.
            result.add(FundsLv2Info);
        }

        return result;
    }



    /**
     * 把实体转化为普通vo
     */
    public static FundsLv2Info convert(FundsLv2Entity fundsEntity) {

        // A null entity gives null, unlike the list overload, which gives an empty list.
        if (fundsEntity == null) {
            return null;
        }
        FundsLv2Info FundsLv2Info = new FundsLv2Info();
        FundsLv2Info.nSecurityID = fundsEntity.nSecurityID;
        FundsLv2Info.nTime = fundsEntity.nTime;
        FundsLv2Info.llHugeBuyVolume = fundsEntity.llHugeBuyVolume;
        FundsLv2Info.llBigBuyVolume = fundsEntity.llBigBuyVolume;
        FundsLv2Info.llMiddleBuyVolume = fundsEntity.llMiddleBuyVolume;
        FundsLv2Info.llSmallBuyVolume = fundsEntity.llSmallBuyVolume;
        FundsLv2Info.llHugeSellVolume = fundsEntity.llHugeSellVolume;
        FundsLv2Info.llBigSellVolume = fundsEntity.llBigSellVolume;
        FundsLv2Info.llMiddleSellVolume = fundsEntity.llMiddleSellVolume;
        FundsLv2Info.llSmallSellVolume = fundsEntity.llSmallSellVolume;
        FundsLv2Info.llHugeBuyValue = (float) fundsEntity.llHugeBuyValue / 100;
        FundsLv2Info.llBigBuyValue = (float) fundsEntity.llBigBuyValue / 100;
        FundsLv2Info.llMiddleBuyValue = (float) fundsEntity.llMiddleBuyValue / 100;
        FundsLv2Info.llSmallBuyValue = (float) fundsEntity.llSmallBuyValue / 100;
        FundsLv2Info.llHugeSellValue = (float) fundsEntity.llHugeSellValue / 100;
        FundsLv2Info.llBigSellValue = (float) fundsEntity.llBigSellValue / 100;
        FundsLv2Info.llMiddleSellValue = (float) fundsEntity.llMiddleSellValue / 100;
        FundsLv2Info.llSmallSellValue = (float) fundsEntity.llSmallSellValue / 100;
        FundsLv2Info.llNetTurnover = (float) fundsEntity.llNetTurnover / 100;

        FundsLv2Info.oldZhuliNetTurnover = (float) fundsEntity.llNetTurnover / 100;
        FundsLv2Info.sanhuNetTurnover = FundsLv2Info.llNetTurnover * -1;
        FundsLv2Info.llInflowsTurnover = (float) fundsEntity.llInflowsTurnover / 100;
        FundsLv2Info.llOutflowTurnover = (float) fundsEntity.llOutflowTurnover / 100;

        return FundsLv2Info;

    }

    public float getSanhuNetTurnover() {
        return sanhuNetTurnover;
    }

    /**
     * The main net is the stored net turnover itself, with no sum over order sizes as in
     * FundsInfo.
     */
    public float getZhuliNetTurnover() {
        return llNetTurnover;
    }

    @Override
    public String toString() {
        // oldZhuliNetTurnover is not part of this text.
        return "FundsInfo{" +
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
                ", sanhuNetTurnover=" + sanhuNetTurnover +
                ", llInflowsTurnover=" + llInflowsTurnover +
                ", llOutflowTurnover=" + llOutflowTurnover +
                '}';
    }

    public int nSecurityID;       //标的
    public int nTime;             //时间
    public float llHugeBuyValue;                      // 特大单买入成交金额
    public float llBigBuyValue;                            // 大单买入成交金额
    public float llMiddleBuyValue;                       // 中单买入成交金额
    public float llSmallBuyValue;                         // 小单买入成交金额

    public float llHugeSellValue;                    // 特大单卖出成交金额
    public float llBigSellValue;                         // 大单卖出成交金额
    public float llMiddleSellValue;                    // 中单卖出成交金额
    public float llSmallSellValue;                      // 小单卖出成交金额

    /**
     * This scaled value is what getZhuliNetTurnover returns and what sanhuNetTurnover negates.
     */
    public float llNetTurnover;                 // 主力净流入成交金额
    public float sanhuNetTurnover;              // 散户净流入成交金额
    public float llInflowsTurnover;                          // 流入金额
    public float llOutflowTurnover;                      // 流出金额

    public long llHugeBuyVolume;                              // 特大单买入成交量
    public long llBigBuyVolume;                              // 大单买入成交量
    public long llMiddleBuyVolume;                              // 中单买入成交量
    public long llSmallBuyVolume;                              // 小单买入成交量

    public long llHugeSellVolume;                          // 特大单卖出成交量
    public long llBigSellVolume;                               // 大单卖出成交量
    public long llMiddleSellVolume;                          // 中单卖出成交量
    public long llSmallSellVolume;                             // 小单卖出成交量

    /**
     * Float copy of the scaled net turnover, equal to llNetTurnover after either converter.
     */
    public float oldZhuliNetTurnover;
}
