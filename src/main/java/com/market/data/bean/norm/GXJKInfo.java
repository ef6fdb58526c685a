/*
 * Chart row holding one float, duoTouNengLiang, registered through NormChartType as Vice_GXJK.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "股性监控", value = "Vice_GXJK")
public class GXJKInfo extends BaseInfo {

    public float duoTouNengLiang;//多头能量
}
