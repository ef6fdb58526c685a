package com.zalvoro.chart.bean;

/**
 * The interface Macd bounds.
 */
public interface MacdBean {

    //设置DIF
    void setDIF(float dif);

    //设置DEA
    void setDEA(float dea);

    //设置DIFF
    void setDIFF(float diff);
    //获取dif
    float getDIF();

    //获取DEA
    float getDEA();

    //获取DIFF
    float getDIFF();

    /**
     * 设置DEAF
     */
    void setDEAF(float deaf);

    /**
     * 获取DEAF
     */
    float getDEAF();

    /**
     * 设置强势卖出信号
     */
    void setSLJiZhun(float qsmcxh);

    /**
     * 获取强势卖出信号
     */
    float getSLJiZhun();

    /**
     * 设置强势买入信号
     */
    void setYunLongXian(float qsmrxh);

    /**
     * 获取强势买入信号
     */
    float getYunLongXian();

    /**
     * 设置短期卖出信号
     */
    void setPanLongXian(float dqmcxh);

    /**
     * 获取短期卖出信号
     */
    float getPanLongXian();
}
