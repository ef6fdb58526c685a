/*
 * Plain public-field record for one stock's id, code, name, prices and risk item count.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class DeminingListInfo implements ChartRenderer {
    public int stockId;
    public String stockCode;
    public String stockName;
    public float priceNow;
    public float priceChg;
    public int riskItemCount;
}
