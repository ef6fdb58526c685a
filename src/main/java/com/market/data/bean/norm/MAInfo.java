/*
 * Moving-average chart row. ma5, ma10, ma20 and ma60 carry a NormAttrName label, color and
 * location 0 to 3, while ma30 and ma120 carry no annotation.
 */
package com.market.data.bean.norm;

import com.market.data.NormAttrName;
import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "MA", value = "Main_MA")
public class MAInfo extends BaseInfo {
    @NormAttrName(name = "5", color = -14145496, location = 0)
    public float ma5;

    @NormAttrName(name = "10", color = -16578, location = 1)
    public float ma10;

    @NormAttrName(name = "20", color = -2088730, location = 2)
    public float ma20;

    @NormAttrName(name = "60", color = -10212141, location = 3)
    public float ma60;

    public float ma30;
    public float ma120;
}
