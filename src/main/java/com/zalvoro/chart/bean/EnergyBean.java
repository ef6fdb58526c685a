package com.zalvoro.chart.bean;

/**
 * The interface Energy bounds.
 */
public interface EnergyBean {
    //设置能量关系
    void setNengLiangGuanXing(float ddhd);

    //获取能量关系
    float getNengLiangGuanXing();
}
