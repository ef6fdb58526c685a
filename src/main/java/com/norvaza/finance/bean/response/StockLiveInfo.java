package com.norvaza.finance.bean.response;

/**
 * A stock live entry of the home data; the list is kept as it comes.
 */
public class StockLiveInfo {
}
