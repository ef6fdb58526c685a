/*
 * Holds per-index counts of securities grouped by price-change band, together with limit-up and
 * limit-down statistics. isNoData tells whether every count is zero.
 */
package com.norvaza.security.bean.vo;

/**
 * 指数涨跌停统计信息
 */

public class UpDownInfo {

    /**
     * Not considered by isNoData.
     */
    public int uSecurityID;
    public int upLimit; // 涨停
    /**
     * The bands split the range between the limits, from limit-up through 0 to limit-down, as the
     * field comments label them.
     */
    public int up7ToLimit; //7+~涨停
    public int up5To7; // 5+~7
    public int up2To5; //2+~5
    public int up0To2; //0~2
    public int equal0; // 0
    public int down0To2; // -2~0
    public int down2To5; //-5~-2
    public int down5To7; //-7~-5
    public int down7ToLimit; //跌停~-7
    public int downLimit; //跌停
    public int upLimitSeries;//有连续涨停票
    public int downLimitSeries;//有连续跌停票
    public int upLimitOpen;//炸板票数
    public int downLimitOpen;//曾经涨停数
    public int upCount;//上涨家数
    public int downCount;//下跌家数
    public int equalCount;//报平家数
    /**
     * A float rate rather than a count, and not part of the isNoData check.
     */
    public float openLimitRate;//开板率

    /**
     * Returns true only when all eighteen counters are zero. A freshly constructed instance
     * therefore reports no data. uSecurityID and openLimitRate do not affect the result.
     */
    public boolean isNoData() {
        return upLimit == 0 && up7ToLimit == 0 && up5To7 == 0
                && up2To5 == 0  && up0To2==0 && equal0==0
                && down0To2 == 0 && down2To5==0 && down5To7==0 && down7ToLimit==0
                && downLimit == 0 && upLimitSeries ==0 && downLimitSeries ==0
                && upLimitOpen == 0 && downLimitOpen ==0 && upCount ==0
                && downCount ==0 && equalCount ==0;
    }

    @Override
    public String toString() {
        return "UpDownInfo{" +
                "upLimit=" + upLimit +
                ", up7ToLimit=" + up7ToLimit +
                ", up5To7=" + up5To7 +
                ", up2To5=" + up2To5 +
                ", up0To2=" + up0To2 +
                ", equal0=" + equal0 +
                ", down0To2=" + down0To2 +
                ", down2To5=" + down2To5 +
                ", down5To7=" + down5To7 +
                ", down7ToLimit=" + down7ToLimit +
                ", downLimit=" + downLimit +
                ", upLimitSeries=" + upLimitSeries +
                ", downLimitSeries=" + downLimitSeries +
                ", upLimitOpen=" + upLimitOpen +
                ", downLimitOpen=" + downLimitOpen +
                ", upCount=" + upCount +
                ", downCount=" + downCount +
                ", equalCount=" + equalCount +
                ", openLimitRate=" + openLimitRate +
                '}';
    }
}
