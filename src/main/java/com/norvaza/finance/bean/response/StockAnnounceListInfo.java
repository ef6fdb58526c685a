/*
 * Declares no fields of its own and only implements ChartRenderer.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class StockAnnounceListInfo implements ChartRenderer {
}
