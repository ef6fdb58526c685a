/*
 * Record annotated with the key Main_QKGJ, holding three floats; date starts null.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "分时决策", value = "Main_QKGJ")
public class FSQKInfo extends BaseInfo {

    public float qianKunXian;
    public float caoPanXian;
    public float price;
}
