/*
 * Vice_CIZB record that pairs two float values with a market id and a block id for one date.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "CI指标", value = "Vice_CIZB")
public class CIZBInfo extends BaseInfo {

    public float totalMarketZdf;
    public float totalBlockZdf;
    public int marketId;
    public int blockId;

    public CIZBInfo(String date) {
        super(date);
    }
}
