/*
 * Vice_CYR record holding two float values, cyr and macyr, for the given date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "CYR", value = "Vice_CYR")
public class CYRInfo extends BaseInfo {

    public float cyr;
    public float macyr;

    public CYRInfo(String date) {
        super(date);
    }
}
