/*
 * Record for the Vice_ZLKP chart type: one float value per bar.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(value = "Vice_ZLKP")
public class ZLKPInfo extends BaseInfo {

    public float kongPanChengDu;
}
