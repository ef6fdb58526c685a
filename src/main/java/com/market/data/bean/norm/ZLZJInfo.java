/*
 * Record for the Vice_ZLZJ chart type: one float per bar, with its date passed to BaseInfo.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(value = "Vice_ZLZJ")
public class ZLZJInfo extends BaseInfo {

    public ZLZJInfo(String date) {
        super(date);
    }

    public float nShortLine;
}
