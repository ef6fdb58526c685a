/*
 * Dated RSI point whose only constructor takes the date and all three values, given in the order
 * rsi6, rsi12, rsi24.
 */
package com.market.data.bean.norm;

import com.market.data.NormChartType;
import com.market.data.bean.BaseInfo;

@NormChartType(name = "RSI", value = "Vice_RSI")
public class RSIInfo extends BaseInfo {


    public RSIInfo(String data, float rsi6, float rsi12, float rsi24) {
        super(data);
        this.rsi6 = rsi6;
        this.rsi12 = rsi12;
        this.rsi24 = rsi24;
    }

    public float rsi6;
    public float rsi12;
    public float rsi24;
}
