/*
 * Vice_DNLJ record with two line values, two pairs of top and bottom bounds, three point markers
 * and an int color, each behind a plain getter and setter. The three point fields start as
 * Float.NaN rather than 0, so a record whose point was never set can be told apart; every other
 * numeric field defaults to zero.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "动能临界", value = "Vice_DNLJ")
public class DNLJInfo extends BaseInfo {

    public float line1;
    public float line2;
    public float topValue;
    public float bottomValue;
    public float topValue2;
    public float bottomValue2;
    /**
     * NaN marks an unset point here. Because NaN == NaN is false, test these three fields with
     * Float.isNaN rather than ==.
     */
    public float alertPoint = Float.NaN;
    public float lowPoint = Float.NaN;
    public float highPoint = Float.NaN;
    /**
     * Starts at 0 and is not derived anywhere in this class; it changes only when assigned through
     * the setter or the public field.
     */
    public int strikeLineColor;

    public float getTopValue() {
        return topValue;
    }

    public void setTopValue(float topValue) {
        this.topValue = topValue;
    }

    public float getBottomValue() {
        return bottomValue;
    }

    public void setBottomValue(float bottomValue) {
        this.bottomValue = bottomValue;
    }

    public float getTopValue2() {
        return topValue2;
    }

    public void setTopValue2(float topValue2) {
        this.topValue2 = topValue2;
    }

    public float getBottomValue2() {
        return bottomValue2;
    }

    public void setBottomValue2(float bottomValue2) {
        this.bottomValue2 = bottomValue2;
    }

    public float getLine1() {
        return line1;
    }

    public void setLine1(float line1) {
        this.line1 = line1;
    }

    public float getLine2() {
        return line2;
    }

    public void setLine2(float line2) {
        this.line2 = line2;
    }

    public float getAlertPoint() {
        return alertPoint;
    }

    public void setAlertPoint(float alertPoint) {
        this.alertPoint = alertPoint;
    }

    public float getLowPoint() {
        return lowPoint;
    }

    public void setLowPoint(float lowPoint) {
        this.lowPoint = lowPoint;
    }

    public float getHighPoint() {
        return highPoint;
    }

    public void setHighPoint(float highPoint) {
        this.highPoint = highPoint;
    }

    public int getStrikeLineColor() {
        return strikeLineColor;
    }

    public void setStrikeLineColor(int strikeLineColor) {
        this.strikeLineColor = strikeLineColor;
    }

    /**
     * This is the sole constructor, so a DNLJInfo cannot be created without a date argument.
     */
    public DNLJInfo(String date) {
        super(date);
    }
}
