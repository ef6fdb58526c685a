/*
 * Holds one moving-average entry: its day count, a text label and a boxed Float value that stays
 * null until set. getColor returns the days field and getName returns label, so each of those
 * reads the same data as getDays and getLabel.
 */
package com.zalvoro.chart.bean;

public class MaEntity {


    /**
     * 均值计算的天数
     */
    private int days;
    /**
     * 描述
     */
    public String label;

    /**
     * 均值
     */
    public Float value;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    /**
     * The line colour, which the averages store in days.
     */
    public int getColor() {
        return days;
    }

    public String getName() {
        return label;
    }


}
