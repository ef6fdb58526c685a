/*
 * Public-field ChartRenderer record: stock id, cirShare and value, all defaulting to 0.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class HistoryStockListInfo implements ChartRenderer {

    public float cirShare;
    public int stockId;
    public float value;
}
