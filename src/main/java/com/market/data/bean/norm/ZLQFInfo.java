/*
 * Record for the Vice_ZLQF chart type: one float entryMoney per bar.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(value = "Vice_ZLQF")
public class ZLQFInfo extends BaseInfo {

    public float entryMoney;
}
