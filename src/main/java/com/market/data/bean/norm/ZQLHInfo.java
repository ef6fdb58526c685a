package com.market.data.bean.norm;

import com.market.data.bean.BaseInfo;

/**
 * One bar of the zone indicator: the band values, the marker position and the label texts drawn
 * on its left and right.
 */
public class ZQLHInfo extends BaseInfo {

    public float max;
    public float min;
    public float x;
    public float y1;
    public float y2;
    public float y3;
    public float y4;
    public float y5;
    public String txtL1;
    public String txtL2;
    public String txtR1;
    public String txtR2;
    public String txtR3;
    public String txtR4;
    public String txtR5;
    public String txtR6;
}
