package com.zalvoro.chart.bean;

/**
 * The interface Position bounds.
 */
public interface PositionBean {
    //设置短线多仓
    void setShortMuch(float duoc);

    //设置中线多仓
    void setMiddleMuch(float duom);

    //设置中线空仓
    void setMiddleEmpty(float konbc);

    //设置短线空仓
    void setShortEmpty(float kongd);

    //获取短线多仓
    float getShortMuch();

    //获取中线多仓
    float getMiddleMuch();

    //获取中线空仓
    float getMiddleEmpty();

    //获取短线空仓
    float getShortEmpty();
}
