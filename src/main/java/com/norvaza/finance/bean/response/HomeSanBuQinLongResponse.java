/*
 * Pairs a count with a stock list; count is not derived from the list's size.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class HomeSanBuQinLongResponse {
    public int count;
    public List<HomeStockListResponse> dataList;
}
