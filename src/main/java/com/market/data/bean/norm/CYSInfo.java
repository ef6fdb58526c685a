/*
 * Vice_CYS record with one float value, constructed only with a date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "CYS", value = "Vice_CYS")
public class CYSInfo extends BaseInfo {
    public float cys;

    public CYSInfo(String date) {
        super(date);
    }
}
