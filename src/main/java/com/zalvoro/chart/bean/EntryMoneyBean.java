package com.zalvoro.chart.bean;

/**
 * The interface Entry money bounds.
 */
public interface EntryMoneyBean {
    //设置进场资金
    void setEntryMoney(float jczj);

    //获取进场资金
    float getEntryMoney();
}
