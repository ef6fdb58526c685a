package com.norvaza.security.bean.vo;

/**
 * Market breadth at one minute of the day: rising/falling counts and limit-up/limit-down counts.
 */
public class UpDownLimitInfo {
    /**
     * Minute of the day, as the server sends it.
     */
    public int time;
    public int upCount;
    public int downCount;
    public int upLimit;
    public int downLimit;
}
