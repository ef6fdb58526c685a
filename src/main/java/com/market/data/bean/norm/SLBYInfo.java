/*
 * Dated row with two fund floats plus the dif/dea and diff/deaf float pairs; the constructor sets
 * only the date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "双龙博弈", value = "Vice_SLBY")
public class SLBYInfo extends BaseInfo {

    public SLBYInfo(String date) {
        super(date);
    }
    public float mainFund;//主力资金
    public float marketFund;//市场资金
    public float dif;
    public float dea;
    public float diff;
    public float deaf;

}
