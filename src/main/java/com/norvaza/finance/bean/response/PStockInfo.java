/*
 * Declares a ChartRenderer type that has no fields or methods of its own.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class PStockInfo implements ChartRenderer {

}
