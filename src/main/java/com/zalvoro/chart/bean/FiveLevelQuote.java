package com.zalvoro.chart.bean;

import com.norvaza.finance.market.bean.FiveLevel;

/**
 * The order book's five price levels on each side as the quote panel draws them; the fields are
 * those of {@link FiveLevel}.
 */
public class FiveLevelQuote extends FiveLevel {
}
