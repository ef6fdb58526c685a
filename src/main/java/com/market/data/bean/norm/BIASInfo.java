/*
 * Vice_BIAS record with four float values; with no explicit constructor, date starts null.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(value = "Vice_BIAS", name = "BIAS")
public class BIASInfo extends BaseInfo {
    public float BIAS6;
    public float BIAS12;
    public float BIAS24;
    public float BIAS72;
}
