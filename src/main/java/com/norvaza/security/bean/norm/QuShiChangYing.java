/*
 * Holds one dated row of 86 int values plus a trailing reserve byte array, with each public field
 * numbered by a StructField order from 0 to 86 that gives its place in sequence. copy builds a new
 * row for a date with the two line fields set to Integer.MAX_VALUE and every other int left at 0.
 * setByteLength sizes nReserve from a total record length by counting the class's public fields
 * through reflection, so its result depends on the field list staying as declared. toString prints
 * every field, the reserve bytes included.
 */
package com.norvaza.security.bean.norm;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

/**
 * The ints occupy orders 0 to 85 in declaration order and nReserve takes 86, so a new field needs
 * the next free number. setByteLength picks up a new public int automatically through reflection,
 * but toString must be extended by hand.
 */
@StructClass
public class QuShiChangYing {

    /**
     * nTradeDate, at order 0, is the field copy fills from its date argument.
     */
    @StructField(order = 0)
    public int nTradeDate;
    /**
     * nUpLine and nDownLine are the two fields copy sets to Integer.MAX_VALUE instead of leaving
     * them at the int default of 0.
     */
    @StructField(order = 1)
    public int nUpLine;
    @StructField(order = 2)
    public int nDownLine;
    @StructField(order = 3)
    public int nDKDot;
    @StructField(order = 4)
    public int nDragonScaleLine;
    /**
     * Every field from order 5 up to order 85 is a qscyTemp int, and copy leaves each of them at 0
     * in a new row.
     */
    @StructField(order = 5)
    public int qscyTempDa;
    @StructField(order = 6)
    public int qscyTempFundEm8;
    @StructField(order = 7)
    public int qscyTempFund;
    @StructField(order = 8)
    public int qscyTempFundCarry;
    @StructField(order = 9)
    public int qscyTempBuyLine;
    @StructField(order = 10)
    public int qscyTempSellLine;
    @StructField(order = 11)
    public int qscyTempNoControl;
    @StructField(order = 12)
    public int qscyTempBu1;
    @StructField(order = 13)
    public int qscyTempSel1;
    @StructField(order = 14)
    public int qscyTempSel1BarDay;
    @StructField(order = 15)
    public int qscyTempBu2IffCount;
    @StructField(order = 16)
    public int qscyTempBu2;
    @StructField(order = 17)
    public int qscyTempBu2CountForSel1BarDay;
    @StructField(order = 18)
    public int qscyTempBu;
    @StructField(order = 19)
    public int qscyTempBuBarDay;
    @StructField(order = 20)
    public int qscyTempSel1CountForBuBarDay;
    @StructField(order = 21)
    public int qscyTempSel;
    @StructField(order = 22)
    public int qscyTempBuCount;
    @StructField(order = 23)
    public int qscyTempSelCountForBuBar;
    @StructField(order = 24)
    public int qscyTempStopLoss;
    @StructField(order = 25)
    public int qscyTempStopLossCountForBuBar;
    @StructField(order = 26)
    public int qscyTempSelnew;
    @StructField(order = 27)
    public int qscyTempOpRefBuDay;
    @StructField(order = 28)
    public int qscyTempReBuy;
    @StructField(order = 29)
    public int qscyTempRebuyBarDay;
    @StructField(order = 30)
    public int qscyTempSelCountForRebuyBarDay;
    @StructField(order = 31)
    public int qscyTempRebuyCount;
    @StructField(order = 32)
    public int qscyTempStopLoss2;
    @StructField(order = 33)
    public int qscyTempStopLoss2Sum;
    @StructField(order = 34)
    public int qscyTempSelnewCountFilter;
    @StructField(order = 35)
    public int qscyTempBunew2;
    @StructField(order = 36)
    public int qscyTempBunew2BarDay;
    @StructField(order = 37)
    public int qscyTempReBuyCountForBunew2BarDay;
    @StructField(order = 38)
    public int qscyTempSelnewCountForBunew2Bar;
    @StructField(order = 39)
    public int qscyTempSelnew2;
    @StructField(order = 40)
    public int qscyTempSelnew2BarDay;
    @StructField(order = 41)
    public int qscyTempBunew2CountForSelnew2Bar;
    @StructField(order = 42)
    public int qscyTempBunew3;
    @StructField(order = 43)
    public int qscyTempBunew3BarDay;
    @StructField(order = 44)
    public int qscyTempSelnew2CountForBunew3Bar;
    @StructField(order = 45)
    public int qscyTempSelnew3;
    @StructField(order = 46)
    public int qscyTempSelnew3CountForBunew3BarDay;
    @StructField(order = 47)
    public int qscyTempSelnew3BarDay;
    @StructField(order = 48)
    public int qscyTempBunew3CountForSelnew3BarDay;
    @StructField(order = 49)
    public int qscyTempD;
    @StructField(order = 50)
    public int qscyTempK;
    @StructField(order = 51)
    public int qscyTempVar1Ema;
    @StructField(order = 52)
    public int qscyTempVar1;
    @StructField(order = 53)
    public int qscyTempControlPanel;
    @StructField(order = 54)
    public int qscyTempSelnew3Count;
    @StructField(order = 55)
    public int qscyTempBunew3Count;
    @StructField(order = 56)
    public int qscyTempListedCorrectionB;
    @StructField(order = 57)
    public int qscyTempListedCorrectionBCount;
    @StructField(order = 58)
    public int qscyTempListedCorrectionS;
    @StructField(order = 59)
    public int qscyTempSsxzbzsCount;
    @StructField(order = 60)
    public int qscyTempSsxzszsCount;
    @StructField(order = 61)
    public int qscyTempQs;
    @StructField(order = 62)
    public int qscyTempIndeterminacy;
    @StructField(order = 63)
    public int qscyTempIndeterminacyCount;
    @StructField(order = 64)
    public int qscyTempFinallyS;
    @StructField(order = 65)
    public int qscyTempFinallySBarDay;
    @StructField(order = 66)
    public int qscyTempProblemLock;
    @StructField(order = 67)
    public int qscyTempS1031;
    @StructField(order = 68)
    public int qscyTempYesterdayS;
    @StructField(order = 69)
    public int qscyTempFinallyB;
    @StructField(order = 70)
    public int qscyTempDtpl;
    @StructField(order = 71)
    public int qscyTempLocationB68Exist;
    @StructField(order = 72)
    public int qscyTempLocationB71Exist;
    @StructField(order = 73)
    public int qscyTempLocationB75Exist;
    @StructField(order = 74)
    public int qscyTempProbability;
    @StructField(order = 75)
    public int qscyTempNormalB;
    @StructField(order = 76)
    public int qscyTempListedCorrectionBBarDay;
    @StructField(order = 77)
    public int qscyTempListedCorrectionBBCount;
    @StructField(order = 78)
    public int qscyTempListedCorrectionSBCount;
    @StructField(order = 79)
    public int qscyTempListedCorrectionSBarDay;
    @StructField(order = 80)
    public int qscyTempListedCorrectionSSCount;
    @StructField(order = 81)
    public int qscyTempListedCorrectionBSCount;
    @StructField(order = 82)
    public int qscyTempQb;
    @StructField(order = 83)
    public int qscyTempQbBarDay;
    @StructField(order = 84)
    public int qscyTempQbCpGtZeroCount;
    @StructField(order = 85)
    public int qscyTempQsBarDay;
    /**
     * nReserve is the one public field that setByteLength does not count as 4 bytes, which is the
     * minus one in its formula. It starts empty and takes whatever length is left after the 86
     * ints; for example, a 360-byte record gives 360 - 344 = 16 reserve bytes.
     */
    @StructField(order = 86)
    public byte[] nReserve = new byte[0];

    /**
     * Returns a new row rather than modifying an existing one. nTradeDate becomes date, nUpLine
     * and nDownLine become Integer.MAX_VALUE, the remaining ints are 0, and nReserve is the empty
     * array from its initializer.
     */
    public static QuShiChangYing copy(QuShiChangYing element, int date) {
        QuShiChangYing quShiChangYing = new QuShiChangYing();
        quShiChangYing.nUpLine = Integer.MAX_VALUE;
        quShiChangYing.nDownLine = Integer.MAX_VALUE;
        quShiChangYing.nTradeDate = date;
        return quShiChangYing;
    }

    /**
     * Sizes nReserve so that the ints plus the reserve fill len bytes. The fixed part is (public
     * field count minus 1) times 4, which with the 87 public fields declared here is 86 × 4 = 344
     * bytes. So len 400 gives a 56-byte reserve, and any len below 344 gives an empty one.
     */
    public void setByteLength(int len) {
        // Class.getFields returns every public field, static and inherited ones included. Adding a
        // public constant or a public long, or making a field non-public, therefore moves this
        // count away from the real int layout.
        int nReserveLen = len - ((getClass().getFields().length - 1) * 4);
        // A negative length would make new byte[] throw NegativeArraySizeException, so short
        // lengths fall back to an empty reserve.
        if (nReserveLen < 0) {
            nReserve = new byte[0];
        } else {
            nReserve = new byte[nReserveLen];
        }
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order and renders nReserve through Arrays.toString. A
        // field added to the class does not appear here until it is appended by hand.
        return "QuShiChangYing{" +
                "nTradeDate=" + nTradeDate +
                ", nUpLine=" + nUpLine +
                ", nDownLine=" + nDownLine +
                ", nDKDot=" + nDKDot +
                ", nDragonScaleLine=" + nDragonScaleLine +
                ", qscyTempDa=" + qscyTempDa +
                ", qscyTempFundEm8=" + qscyTempFundEm8 +
                ", qscyTempFund=" + qscyTempFund +
                ", qscyTempFundCarry=" + qscyTempFundCarry +
                ", qscyTempBuyLine=" + qscyTempBuyLine +
                ", qscyTempSellLine=" + qscyTempSellLine +
                ", qscyTempNoControl=" + qscyTempNoControl +
                ", qscyTempBu1=" + qscyTempBu1 +
                ", qscyTempSel1=" + qscyTempSel1 +
                ", qscyTempSel1BarDay=" + qscyTempSel1BarDay +
                ", qscyTempBu2IffCount=" + qscyTempBu2IffCount +
                ", qscyTempBu2=" + qscyTempBu2 +
                ", qscyTempBu2CountForSel1BarDay=" + qscyTempBu2CountForSel1BarDay +
                ", qscyTempBu=" + qscyTempBu +
                ", qscyTempBuBarDay=" + qscyTempBuBarDay +
                ", qscyTempSel1CountForBuBarDay=" + qscyTempSel1CountForBuBarDay +
                ", qscyTempSel=" + qscyTempSel +
                ", qscyTempBuCount=" + qscyTempBuCount +
                ", qscyTempSelCountForBuBar=" + qscyTempSelCountForBuBar +
                ", qscyTempStopLoss=" + qscyTempStopLoss +
                ", qscyTempStopLossCountForBuBar=" + qscyTempStopLossCountForBuBar +
                ", qscyTempSelnew=" + qscyTempSelnew +
                ", qscyTempOpRefBuDay=" + qscyTempOpRefBuDay +
                ", qscyTempReBuy=" + qscyTempReBuy +
                ", qscyTempRebuyBarDay=" + qscyTempRebuyBarDay +
                ", qscyTempSelCountForRebuyBarDay=" + qscyTempSelCountForRebuyBarDay +
                ", qscyTempRebuyCount=" + qscyTempRebuyCount +
                ", qscyTempStopLoss2=" + qscyTempStopLoss2 +
                ", qscyTempStopLoss2Sum=" + qscyTempStopLoss2Sum +
                ", qscyTempSelnewCountFilter=" + qscyTempSelnewCountFilter +
                ", qscyTempBunew2=" + qscyTempBunew2 +
                ", qscyTempBunew2BarDay=" + qscyTempBunew2BarDay +
                ", qscyTempReBuyCountForBunew2BarDay=" + qscyTempReBuyCountForBunew2BarDay +
                ", qscyTempSelnewCountForBunew2Bar=" + qscyTempSelnewCountForBunew2Bar +
                ", qscyTempSelnew2=" + qscyTempSelnew2 +
                ", qscyTempSelnew2BarDay=" + qscyTempSelnew2BarDay +
                ", qscyTempBunew2CountForSelnew2Bar=" + qscyTempBunew2CountForSelnew2Bar +
                ", qscyTempBunew3=" + qscyTempBunew3 +
                ", qscyTempBunew3BarDay=" + qscyTempBunew3BarDay +
                ", qscyTempSelnew2CountForBunew3Bar=" + qscyTempSelnew2CountForBunew3Bar +
                ", qscyTempSelnew3=" + qscyTempSelnew3 +
                ", qscyTempSelnew3CountForBunew3BarDay=" + qscyTempSelnew3CountForBunew3BarDay +
                ", qscyTempSelnew3BarDay=" + qscyTempSelnew3BarDay +
                ", qscyTempBunew3CountForSelnew3BarDay=" + qscyTempBunew3CountForSelnew3BarDay +
                ", qscyTempD=" + qscyTempD +
                ", qscyTempK=" + qscyTempK +
                ", qscyTempVar1Ema=" + qscyTempVar1Ema +
                ", qscyTempVar1=" + qscyTempVar1 +
                ", qscyTempControlPanel=" + qscyTempControlPanel +
                ", qscyTempSelnew3Count=" + qscyTempSelnew3Count +
                ", qscyTempBunew3Count=" + qscyTempBunew3Count +
                ", qscyTempListedCorrectionB=" + qscyTempListedCorrectionB +
                ", qscyTempListedCorrectionBCount=" + qscyTempListedCorrectionBCount +
                ", qscyTempListedCorrectionS=" + qscyTempListedCorrectionS +
                ", qscyTempSsxzbzsCount=" + qscyTempSsxzbzsCount +
                ", qscyTempSsxzszsCount=" + qscyTempSsxzszsCount +
                ", qscyTempQs=" + qscyTempQs +
                ", qscyTempIndeterminacy=" + qscyTempIndeterminacy +
                ", qscyTempIndeterminacyCount=" + qscyTempIndeterminacyCount +
                ", qscyTempFinallyS=" + qscyTempFinallyS +
                ", qscyTempFinallySBarDay=" + qscyTempFinallySBarDay +
                ", qscyTempProblemLock=" + qscyTempProblemLock +
                ", qscyTempS1031=" + qscyTempS1031 +
                ", qscyTempYesterdayS=" + qscyTempYesterdayS +
                ", qscyTempFinallyB=" + qscyTempFinallyB +
                ", qscyTempDtpl=" + qscyTempDtpl +
                ", qscyTempLocationB68Exist=" + qscyTempLocationB68Exist +
                ", qscyTempLocationB71Exist=" + qscyTempLocationB71Exist +
                ", qscyTempLocationB75Exist=" + qscyTempLocationB75Exist +
                ", qscyTempProbability=" + qscyTempProbability +
                ", qscyTempNormalB=" + qscyTempNormalB +
                ", qscyTempListedCorrectionBBarDay=" + qscyTempListedCorrectionBBarDay +
                ", qscyTempListedCorrectionBBCount=" + qscyTempListedCorrectionBBCount +
                ", qscyTempListedCorrectionSBCount=" + qscyTempListedCorrectionSBCount +
                ", qscyTempListedCorrectionSBarDay=" + qscyTempListedCorrectionSBarDay +
                ", qscyTempListedCorrectionSSCount=" + qscyTempListedCorrectionSSCount +
                ", qscyTempListedCorrectionBSCount=" + qscyTempListedCorrectionBSCount +
                ", qscyTempQb=" + qscyTempQb +
                ", qscyTempQbBarDay=" + qscyTempQbBarDay +
                ", qscyTempQbCpGtZeroCount=" + qscyTempQbCpGtZeroCount +
                ", qscyTempQsBarDay=" + qscyTempQsBarDay +
                ", nReserve=" + java.util.Arrays.toString(nReserve) +
                '}';
    }
}
