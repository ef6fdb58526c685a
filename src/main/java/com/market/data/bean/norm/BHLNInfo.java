/*
 * Vice_BHLN record holding one float value; its only constructor requires a date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(value = "Vice_BHLN", name = "冰火量能")
public class BHLNInfo extends BaseInfo {

    public float nEnergyInertia;

    public BHLNInfo(String date) {
        super(date);
    }
}
