package com.zalvoro.chart.bean;

import java.util.List;

/**
 * 股票 信号数据 bean
 */

public interface StockBean extends TrendBean, DuoKongBounds, JiAnBounds, UpDownLineBean, DscpBounds {

    /**
     * Sets llts up.
     *
     * @param LLTSUp the llts up
     */
    void setLltsUp(float LLTSUp);

    /**
     * Sets llts down.
     *
     * @param LLTSDown the llts down
     */
    void setLltsDown(float LLTSDown);

    /**
     * 获取llts_up.
     *
     * @return llts up
     */
    float getLltsUp();

    /**
     * 获取llts_down.
     *
     * @return llts down
     */
    float getLltsDown();

    /**
     * 设置FiveSB
     */
    void setFiveSB(int fivesb);

    /**
     * 获取FiveSB
     */
    int getFiveSB();

    /**
     * 获取开盘价
     */
    float getOpen();

    /**
     * 获取最高价
     */
    float getHigh();

    /**
     * 获取最低价
     */
    float getLow();

    /**
     * 获取收盘价
     */
    float getClose();

    /**
     * The OHLC getters above match BollBean and OhlcSarBean, so one implementing class can satisfy
     * all three with one set of methods.
     */
    List<MaEntity> getMaEntities();
}
