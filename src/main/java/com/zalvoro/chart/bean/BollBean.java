package com.zalvoro.chart.bean;

/**
 * The interface Boll bounds.
 */
public interface BollBean extends TrendBean {

   /**
     * up.
     *
     * @param up the up bounds
     */
    void setBoolUp(float up);

    /**
     * boll line.
     *
     * @param bollLine the boll line bounds
     */
    void setBollMd(float bollLine);

    /**
     * down.
     *
     * @param down the down bounds
     */
    void setBollDn(float down);

    /**
     * Gets up bounds.
     *
     * @return the up bounds
     */
    float getBollUp();

    /**
     * Gets boll line bounds.
     *
     * @return the boll line bounds
     */
    float getBollMd();

    /**
     * Gets down bounds.
     *
     * @return the down bounds
     */
    float getBollDn();

    //OHLC的值
    float getOpen();

    /**
     * These OHLC getters share signatures with StockBean and OhlcSarBean, so one class can
     * implement all of them with a single method each.
     */
    float getHigh();

    float getLow();

    float getClose();
}
