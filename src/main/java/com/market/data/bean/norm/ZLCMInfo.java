/*
 * Indicator record for the Vice_ZLCM chart type: one dated bar with six float series values.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(value = "Vice_ZLCM")
public class ZLCMInfo extends BaseInfo {

    public ZLCMInfo(String date) {
        super(date);
    }

    public float nEarlyWarning;
    public float nDynamicDown;
    public float nMainForcesGame;
    public float nMarketGame;
    public float nLaunch;
    public float nShortSell;
}
