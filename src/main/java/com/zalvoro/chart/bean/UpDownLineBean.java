package com.zalvoro.chart.bean;

/**
 * Holds up and down line values plus a buy/sell point type kept as an int.
 */
public interface UpDownLineBean {

    /**
     * 设置上线
     */
    void setUpLine(float upLine);

    /**
     * 设置下线
     */
    void setDownLine(float downLine);

    /**
     * gets up line.
     *
     * @return the up line
     */
    float getUpLine();

    /**
     * gets down line.
     *
     * @return the down line
     */
    float getDownLine();

    /**
     * 设置买点卖点
     */
    void setQscy3d(int buysell);

    /**
     * 获取买点卖点类型
     */
    int getQscy3d();
}
