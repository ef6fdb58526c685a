/*
 * Plain holder with public fields for a direction, a count, a stamp, a price and a time, and no
 * methods.
 */
package com.zalvoro.chart.bean;

public class TimedSignal {
    public TrendDirection status;

    public int count;

    public long stamp;

    public float price;
    public long time;
}
