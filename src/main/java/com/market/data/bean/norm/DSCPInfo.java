/*
 * Main_DSCP record holding two float line values, nDownLineDscp and nUpLineDscp, for one date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "大势操盘", value = "Main_DSCP")
public class DSCPInfo extends BaseInfo {
    public float nDownLineDscp;
    public float nUpLineDscp;

    public DSCPInfo(String date) {
        super(date);
    }
}
