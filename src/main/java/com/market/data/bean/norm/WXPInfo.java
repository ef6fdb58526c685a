/*
 * Dated valuation row of nine floats: price, overvalued and undervalued levels, three PE figures,
 * and the highest, lowest and 30-day values.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "五线谱", value = "Vice_WXP")
public class WXPInfo extends BaseInfo {

    public WXPInfo(String date) {
        super(date);
    }

    public float price;
    public float overvalued;//高估
    public float undervalued;//低估

    public float peAvg;
    public float peCenter;//中枢线
    public float industryPE;

    public float highest;

    public float lowest;
    public float quarterLast;//30日

}
