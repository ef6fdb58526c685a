/*
 * Holds shared numeric constants, mostly BigDecimal, for indicator arithmetic. Every field is
 * public, static and not final, so each is one shared instance; reassigning a field changes it for
 * every reader.
 */
package com.norvaza.finance.utils;

import java.math.BigDecimal;

public class NumberConstants {
    /**
     * DIVIDE_SCALE takes this value when the class initializes, so reassigning TWELVE later leaves
     * DIVIDE_SCALE at 12; dividing with that scale, 1 by 3 gives 0.333333333333.
     */
    public static Integer TWELVE=12;

    public static Integer HALF_YEAR=6;

    /** Decimal places kept by the indicator divisions. */
    public static Integer DIVIDE_SCALE=TWELVE;

    /**
     * Built from strings so each value is exactly the decimal written; new BigDecimal(0.015) would
     * carry the double's binary error.
     */
    public static BigDecimal RATE_0_015=new BigDecimal("0.015");
    public static BigDecimal RATIO_0_68=new BigDecimal("0.68");
    public static BigDecimal RATIO_0_7=new BigDecimal("0.7");
    public static BigDecimal RATIO_0_71=new BigDecimal("0.71");
    public static BigDecimal RATIO_0_73=new BigDecimal("0.73");
    public static BigDecimal RATIO_0_75=new BigDecimal("0.75");
    public static BigDecimal RATIO_0_93=new BigDecimal("0.93");
    public static BigDecimal RATIO_0_993=new BigDecimal("0.993");
    public static BigDecimal RATIO_0_965=new BigDecimal("0.965");

    /**
     * TWO is also reached as EMA_MULTIPLIER; with N = 12 the weight 2/(N+1) is 2/13, about 0.1538.
     */
    public static BigDecimal TWO=new BigDecimal(2);
    public static BigDecimal THREE=new BigDecimal(3);
    public static BigDecimal FOUR=new BigDecimal(4);
    public static BigDecimal FIVE=new BigDecimal(5);
    public static BigDecimal SIX=new BigDecimal(6);
    public static BigDecimal EIGHT=new BigDecimal(8);
    public static BigDecimal TEN=new BigDecimal(10);
    public static BigDecimal TWENTY=new BigDecimal(20);
    public static BigDecimal TWENTY_TWO=new BigDecimal(22);
    public static BigDecimal THIRTY=new BigDecimal(30);
    public static BigDecimal FORTY=new BigDecimal(40);
    public static BigDecimal FIFTY=new BigDecimal(50);
    public static BigDecimal SIXTY=new BigDecimal(60);
    public static BigDecimal SEVENTY=new BigDecimal(70);
    public static BigDecimal SEVENTY_FIVE=new BigDecimal(75);
    public static BigDecimal SEVENTY_EIGHT=new BigDecimal(78);
    public static BigDecimal EIGHTY_FIVE =new BigDecimal(85);
    public static BigDecimal ONE_HUNDRED=new BigDecimal(100);
    public static BigDecimal ONE_HUNDRED_FIFTY=new BigDecimal(150);
    public static BigDecimal TWO_HUNDRED_TEN=new BigDecimal(210);
    public static BigDecimal SIX_HUNDRED_EIGHTEEN=new BigDecimal(618);
    public static BigDecimal THOUSAND=new BigDecimal(1000);
    public static BigDecimal TEN_THOUSAND=new BigDecimal(10000);

    /** The 2 of an EMA's 2/(N+1) weight. */
    public static BigDecimal EMA_MULTIPLIER=TWO;

    /** Signal levels of the buy dots, lowest to highest. */
    public static BigDecimal SIGNAL_LEVEL_LOW=THREE;
    /**
     * MID and HIGH share the FOUR and FIVE instances, so the three levels compare as 3 < 4 < 5.
     */
    public static BigDecimal SIGNAL_LEVEL_MID=FOUR;
    public static BigDecimal SIGNAL_LEVEL_HIGH=FIVE;

}
