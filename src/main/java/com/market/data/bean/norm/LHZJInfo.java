/*
 * Dated chart row with one float, nShortLine, for the Vice_LHZJ chart; it has the same shape as
 * ZDJMInfo.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "龙虎资金", value = "Vice_LHZJ")
public class LHZJInfo extends BaseInfo {


    public LHZJInfo(String date) {
        super(date);
    }
    public float nShortLine;//主力资金面
}
