/*
 * Dated chart row pairing a float value, highMountain, with an int color; toString prints only
 * these two fields, not the date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "趋势大研", value = "Vice_QSDY")
public class QSDYInfo extends BaseInfo {

    public QSDYInfo(String date) {
        super(date);
    }

    public float highMountain;
    public int color;

    @Override
    public String toString() {
        return "QSDYInfo{" +
                "highMountain=" + highMountain +
                ", color=" + color +
                '}';
    }
}
