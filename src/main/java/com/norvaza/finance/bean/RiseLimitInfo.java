package com.norvaza.finance.bean;

/**
 * @name RiseLimitInfo
 * @Description 涨停比较
 */
public class RiseLimitInfo {
    public String title;
    /**
     * Both counts default to 0 when unset, the same as a real zero.
     */
    public int todayCount;
    public int yesterdayCount;
}
