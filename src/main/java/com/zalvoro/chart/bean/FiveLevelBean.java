package com.zalvoro.chart.bean;

import com.norvaza.finance.market.bean.FiveLevel;

/**
 * The order book's five price levels on each side as the five-level panel draws them; the fields
 * are those of {@link FiveLevel}.
 */
public class FiveLevelBean extends FiveLevel {
}
