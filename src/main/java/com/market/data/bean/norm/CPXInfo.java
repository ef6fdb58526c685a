/*
 * Main_CPX record; only jiAnXian carries NormAttrName metadata, so the other three floats have no
 * attached display name or color.
 */
package com.market.data.bean.norm;

import com.market.data.Constant;
import com.market.data.NormAttrName;
import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "操盘线", value = "Main_CPX")
public class CPXInfo extends BaseInfo {
    @NormAttrName(name = "操盘线", color = Constant.RED)
    public float jiAnXian; // 机安线
    public float JAXJ;
    public float JAXX;
    public float JAXA;
}
