/*
 * Dated row of four int values for the Vice_SLJS chart. The fields are set after construction, and
 * toString prints all four but not the date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "三龙聚首", value = "Vice_SLJS")
public class SLJSInfo extends BaseInfo {

    public SLJSInfo(String date) {
        super(date);
    }

    public int llps;
    public int bhln;
    public int nMiddle;
    public int nShort;

    @Override
    public String toString() {
        return "SLJSInfo{" +
                "llps=" + llps +
                ", bhln=" + bhln +
                ", nMiddle=" + nMiddle +
                ", nShort=" + nShort +
                '}';
    }
}
