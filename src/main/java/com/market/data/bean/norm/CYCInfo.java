/*
 * Main_CYC record with four float values, cyc5 to cyc120, built with a date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "CYC", value = "Main_CYC")
public class CYCInfo extends BaseInfo {

    public float cyc5;
    public float cyc13;
    public float cyc34;
    public float cyc120;

    public CYCInfo(String date) {
        super(date);
    }
}
