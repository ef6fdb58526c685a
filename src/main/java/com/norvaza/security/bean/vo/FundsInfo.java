/*
 * Converts raw fund-flow records into display objects, either one FundsEntity through convert or a
 * list of FundsEntity2 through convertList. Volumes are copied unchanged, and each amount is cast
 * to float and divided by 100. Two net figures are derived from the per-size amounts: the main net
 * (zhuli) from huge and big orders, and the retail net (sanhu) from middle and small orders. Each
 * net is differenced in integer form before it is scaled. The public fields are filled only by the
 * two static converters, and the getters and toString then read them.
 */
package com.norvaza.security.bean.vo;

import com.norvaza.security.bean.FundsEntity;
import com.norvaza.security.bean.FundsEntity2;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金流向的vo
 */
public class FundsInfo {

    public FundsInfo() {
    }

    public int nSecurityID;

    public int nTime;

    /**
     * Volume fields are copied from the entity as they are, with no scaling.
     */
    public long llHugeBuyVolume; // 特大单买入成交量
    public long llBigBuyVolume; // 大单买入成交量
    public long llMiddleBuyVolume; // 中单买入成交量
    public long llSmallBuyVolume; // 小单买入成交量

    public long llHugeSellVolume; // 特大单卖出成交量
    public long llBigSellVolume; // 大单卖出成交量
    public long llMiddleSellVolume; // 中单卖出成交量
    public long llSmallSellVolume; // 小单卖出成交量

    /**
     * Amount fields hold the entity's integer amount divided by 100, so they are a hundredth of
     * the raw figure.
     */
    public float llHugeBuyValue; // 特大单买入成交金额
    public float llBigBuyValue; // 大单买入成交金额
    public float llMiddleBuyValue; // 中单买入成交金额
    public float llSmallBuyValue; // 小单买入成交金额

    public float llHugeSellValue; // 特大单卖出成交金额
    public float llBigSellValue; // 大单卖出成交金额
    public float llMiddleSellValue; // 中单卖出成交金额
    public float llSmallSellValue; // 小单卖出成交金额

    public float llNetTurnover; // 净流入成交金额
    public float llInflowsTurnover; // 流入金额
    public float llOutflowTurnover; // 流出金额
    /**
     * Raw integer difference kept next to the scaled one; for an object built by a converter it is
     * 100 times zhuliNetTurnover, up to float rounding.
     */
    public long oldZhuliNetTurnover;//主力买入成交金额-主力卖出成交金额(未换算)
    public float zhuliNetTurnover;//主力买入成交金额-主力卖出成交金额
    /**
     * Middle plus small buy amounts minus middle plus small sell amounts, divided by 100 after the
     * difference is taken.
     */
    public float sanhuNetTurnover;
    /**
     * 把实体转化为普通vo
     */
    public static FundsInfo convert(FundsEntity fundsEntity) {

        // A null entity gives a null result, so callers of this single-record form must check for
        // null, unlike convertList.
        if (fundsEntity == null) {
            return null;
        }
        FundsInfo fundsInfo = new FundsInfo();
        fundsInfo.nSecurityID = fundsEntity.nSecurityID;
        fundsInfo.nTime = fundsEntity.nTime;
        fundsInfo.llHugeBuyVolume = fundsEntity.llHugeBuyVolume;
        fundsInfo.llBigBuyVolume = fundsEntity.llBigBuyVolume;
        fundsInfo.llMiddleBuyVolume = fundsEntity.llMiddleBuyVolume;
        fundsInfo.llSmallBuyVolume = fundsEntity.llSmallBuyVolume;
        fundsInfo.llHugeSellVolume = fundsEntity.llHugeSellVolume;
        fundsInfo.llBigSellVolume = fundsEntity.llBigSellVolume;
        fundsInfo.llMiddleSellVolume = fundsEntity.llMiddleSellVolume;
        fundsInfo.llSmallSellVolume = fundsEntity.llSmallSellVolume;
        // The cast binds tighter than the division, so the division is done in float: raw 12345
        // becomes 123.45. Without the cast, integer division would drop the fraction. A float
        // keeps only about seven significant digits, so large amounts are rounded.
        fundsInfo.llHugeBuyValue = (float) fundsEntity.llHugeBuyValue / 100;
        fundsInfo.llBigBuyValue = (float) fundsEntity.llBigBuyValue / 100;
        fundsInfo.llMiddleBuyValue = (float) fundsEntity.llMiddleBuyValue / 100;
        fundsInfo.llSmallBuyValue = (float) fundsEntity.llSmallBuyValue / 100;
        fundsInfo.llHugeSellValue = (float) fundsEntity.llHugeSellValue / 100;
        fundsInfo.llBigSellValue = (float) fundsEntity.llBigSellValue / 100;
        fundsInfo.llMiddleSellValue = (float) fundsEntity.llMiddleSellValue / 100;
        fundsInfo.llSmallSellValue = (float) fundsEntity.llSmallSellValue / 100;
        fundsInfo.llNetTurnover = (float) fundsEntity.llNetTurnover / 100;
        // Example: huge buy 50000, big buy 30000, huge sell 20000, big sell 10000 give 50000 here,
        // left unscaled.
        fundsInfo.oldZhuliNetTurnover = fundsEntity.llHugeBuyValue + fundsEntity.llBigBuyValue - fundsEntity.llHugeSellValue - fundsEntity.llBigSellValue;
        // The parentheses make the sum and difference run in integer arithmetic before the cast.
        // The same example gives 50000 / 100 = 500.0.
        fundsInfo.zhuliNetTurnover = (float) (fundsEntity.llHugeBuyValue + fundsEntity.llBigBuyValue - fundsEntity.llHugeSellValue - fundsEntity.llBigSellValue) / 100;
        // Example: middle buy 8000, middle sell 3000, small buy 2000, small sell 4000 give 3000,
        // which becomes 30.0.
        fundsInfo.sanhuNetTurnover = (float) (fundsEntity.llMiddleBuyValue - fundsEntity.llMiddleSellValue + fundsEntity.llSmallBuyValue - fundsEntity.llSmallSellValue) / 100;

        return fundsInfo;

    }

    /**
     * 把FundsEntity2列表转化为普通vo列表
     */
    public static List<FundsInfo> convertList(List<FundsEntity2> list) {
        // A fresh list is always returned, and it is empty for null input, so callers of the list
        // form never get null.
        List<FundsInfo> result = new ArrayList<>();
        if (list == null) {
            return result;
        }

        // Each list element is read once per field through get(i). A null element throws
        // NullPointerException at the first field read.
        int fundsSize = list.size();
        for (int i = 0; i < fundsSize; i++) {
            FundsInfo fundsInfo = new FundsInfo();
            fundsInfo.nTime = list.get(i).nTime;
            fundsInfo.llHugeBuyVolume = list.get(i).llHugeBuyVolume;
            fundsInfo.llBigBuyVolume = list.get(i).llBigBuyVolume;
            fundsInfo.llMiddleBuyVolume = list.get(i).llMiddleBuyVolume;
            fundsInfo.llSmallBuyVolume = list.get(i).llSmallBuyVolume;
            fundsInfo.llHugeSellVolume = list.get(i).llHugeSellVolume;
            fundsInfo.llBigSellVolume = list.get(i).llBigSellVolume;
            fundsInfo.llMiddleSellVolume = list.get(i).llMiddleSellVolume;
            fundsInfo.llSmallSellVolume = list.get(i).llSmallSellVolume;
            fundsInfo.llHugeBuyValue = (float) list.get(i).llHugeBuyValue / 100;
            fundsInfo.llBigBuyValue = (float) list.get(i).llBigBuyValue / 100;
            fundsInfo.llMiddleBuyValue = (float) list.get(i).llMiddleBuyValue / 100;
            fundsInfo.llSmallBuyValue = (float) list.get(i).llSmallBuyValue / 100;
            fundsInfo.llHugeSellValue = (float) list.get(i).llHugeSellValue / 100;
            fundsInfo.llBigSellValue = (float) list.get(i).llBigSellValue / 100;
            fundsInfo.llMiddleSellValue = (float) list.get(i).llMiddleSellValue / 100;
            fundsInfo.llSmallSellValue = (float) list.get(i).llSmallSellValue / 100;
            fundsInfo.llNetTurnover = (float) list.get(i).llNetTurnover / 100;
            // Same main-net formula as convert, applied to the raw FundsEntity2 amounts.
            fundsInfo.oldZhuliNetTurnover = list.get(i).llHugeBuyValue
                    + list.get(i).llBigBuyValue
                    - list.get(i).llHugeSellValue
                    - list.get(i).llBigSellValue;
            fundsInfo.zhuliNetTurnover = (float) (list.get(i).llHugeBuyValue
                    + list.get(i).llBigBuyValue
                    - list.get(i).llHugeSellValue
                    - list.get(i).llBigSellValue) / 100;
            fundsInfo.sanhuNetTurnover = (float) (list.get(i).llMiddleBuyValue
                    - list.get(i).llMiddleSellValue
                    + list.get(i).llSmallBuyValue
                    - list.get(i).llSmallSellValue) / 100;
            // One output per input element, kept in input order.
            result.add(fundsInfo);
        }

        return result;
    }


    /**
     * Returns the value stored by a converter; it is 0 on an instance built with the bare
     * constructor.
     */
    public float getSanhuNetTurnover() {
        return sanhuNetTurnover;
    }

    /**
     * Recomputes the main net from the already scaled float fields instead of reading
     * zhuliNetTurnover. For a converted object the two agree up to float rounding: the example
     * above gives 500 + 300 - 200 - 100 = 500.0.
     */
    public float getZhuliNetTurnover() {
        return llHugeBuyValue + llBigBuyValue - llHugeSellValue - llBigSellValue;
    }

    @Override
    public String toString() {
        // oldZhuliNetTurnover, llInflowsTurnover and llOutflowTurnover are not part of this text.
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
                ", zhuliNetTurnover=" + zhuliNetTurnover +
                ", sanhuNetTurnover=" + sanhuNetTurnover +
                '}';
    }


}
