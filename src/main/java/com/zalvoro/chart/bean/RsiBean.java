package com.zalvoro.chart.bean;

/**
 * The interface Rsi bounds.
 */
public interface RsiBean {
    /**
     * rsi6 line.
     *
     * @param rsi6 rsi6 to set
     */
    void setRsi6(float rsi6);

    /**
     * rsi12 line.
     *
     * @param rsi12 rsi12 to set
     */
    void setRsi12(float rsi12);

    /**
     * rsi24 line.
     *
     * @param rsi24 rsi24 to set
     */
    void setRsi24(float rsi24);

    /**
     * Gets rsi6.
     *
     * @return rsi6 rsi6
     */
    float getRsi6();

    /**
     * Gets rsi12.
     *
     * @return rsi12 rsi12
     */
    float getRsi12();

    /**
     * Gets rsi24.
     *
     * @return rsi24 rsi24
     */
    float getRsi24();
}
