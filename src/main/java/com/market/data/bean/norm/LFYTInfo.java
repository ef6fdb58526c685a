/*
 * Dated chart row with four float series for the Vice_LFYT chart; the constructor only passes the
 * date on to BaseInfo.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "龙凤云图", value = "Vice_LFYT")
public class LFYTInfo extends BaseInfo {


    public LFYTInfo(String date) {
        super(date);
    }
    public float nRedPhoenix;//资金大进
    public float nWhiteDragon;//资金大出
    public float nBuyLfyt;//买入龙凤云图
    public float nSaleLfyt;//卖出龙凤云图
}
