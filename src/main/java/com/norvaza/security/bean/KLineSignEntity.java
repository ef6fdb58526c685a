/*
 * Holds one stock's list strings, keyed by stockId and stockCode, as plain public fields with no
 * checks or parsing. The two static sign values 1 and 2 are mutable ints rather than constants, so
 * any code can reassign them.
 */
package com.norvaza.security.bean;

public class KLineSignEntity {

    /**
     * K线
     */
    public static int KLineSign = 1;
    /**
     * 私募
     */
    public static int SiMuSign = 2;

    public int stockId;                 //股票id
    public String stockCode;            //股票Code

    public String manageDecrOnlist;
    public String manageIncrOnlist;
    public String publicOnlist;

    public String stockHeroOnlist;

    public String tradeOnlist;

    public String newAndAdd;
    public String decrAndQuit;

    @Override
    public String toString() {
        // The last two fields print under the labels simuNewAndAddOnlist and
        // simuDecrAndQuitOnlist, and a null field prints as the text null.
        return "KLineSignEntity{" +
                "stockId=" + stockId +
                ", stockCode='" + stockCode + '\'' +
                ", manageDecrOnlist='" + manageDecrOnlist + '\'' +
                ", manageIncrOnlist='" + manageIncrOnlist + '\'' +
                ", publicOnlist='" + publicOnlist + '\'' +
                ", stockHeroOnlist='" + stockHeroOnlist + '\'' +
                ", tradeOnlist='" + tradeOnlist + '\'' +
                ", simuNewAndAddOnlist='" + newAndAdd + '\'' +
                ", simuDecrAndQuitOnlist='" + decrAndQuit + '\'' +
                '}';
    }
}
