/*
 * Dated row of six floats: k and d values, top and bottom divergence, and the hold and empty
 * figures.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "资金动量", value = "Vice_ZJDL")
public class ZJDLInfo extends BaseInfo {

    public ZJDLInfo(String data) {
        super(data);
    }


    public float kValue;
    public float dValue;
    /** 顶背离 */
    public float topValue;
    /** 底背离 */
    public float bottomValue;

    public float holdData;
    public float emptyData;



}
