/*
 * Dated chart row holding a single float, ratio; the constructor only passes the date on to
 * BaseInfo.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "活筹三维", value = "Vice_HCSW")
public class HCSWInfo extends BaseInfo {
    public float ratio;//筹码集中比例

    public HCSWInfo(String date) {
        super(date);
    }
}
