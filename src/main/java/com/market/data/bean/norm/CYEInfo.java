/*
 * Vice_CYE record holding two float values, cyel and cyes, for the given date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "CYE", value = "Vice_CYE")
public class CYEInfo extends BaseInfo {

    public float cyel;
    public float cyes;

    public CYEInfo(String date) {
        super(date);
    }
}
