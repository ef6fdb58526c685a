/*
 * Vice_DXXL record with two float line values, nShortLine and nMa1Line, built from a date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "短线寻龙", value = "Vice_DXXL")
public class DXXLInfo extends BaseInfo {

    public float nShortLine;
    public float nMa1Line;

    public DXXLInfo(String date) {
        super(date);
    }
}
