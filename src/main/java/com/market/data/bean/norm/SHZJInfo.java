/*
 * Dated chart row with one float, retailStreamIn, which is set after construction; only the date
 * is passed in.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "散户资金", value = "Vice_SHZJ")
public class SHZJInfo extends BaseInfo {

    public SHZJInfo(String date) {
        super(date);
    }
    public float retailStreamIn;//当前日的统计值
}
