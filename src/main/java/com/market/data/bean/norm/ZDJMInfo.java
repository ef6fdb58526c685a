/*
 * Dated row with one float, nShortLine, tagged Vice_JZJL; it has the same fields as LHZJInfo.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "净资金流", value = "Vice_JZJL")
public class ZDJMInfo extends BaseInfo {

    public ZDJMInfo(String date) {
        super(date);
    }
    public float nShortLine;//主力资金面
}
