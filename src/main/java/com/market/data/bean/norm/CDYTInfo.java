/*
 * Vice_CDYT record holding a single float and the inherited date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "抄短云图", value = "Vice_CDYT")
public class CDYTInfo extends BaseInfo {

    public float longTengSiHai; //上影线收盘线差值
}
