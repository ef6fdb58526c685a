package com.norvaza.finance.bean.response;

/**
 * One new stock of NewStockFragment's lists (to subscribe, or listed). Nothing in the app fills or
 * reads its fields, so it declares none.
 */
public class NewStockInfo {
}
