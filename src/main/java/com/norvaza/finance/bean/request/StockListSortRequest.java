/*
 * Token-bearing request that pairs one watchlist stock id with its group id, both set by the
 * single constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class StockListSortRequest extends TokenRequest {

    /**
     * 自选股 id
     */
    public String optinalStockId;
    /**
     * 分组id
     */
    public String groupId;

    public StockListSortRequest(String optinalStockId, String groupId) {
        this.optinalStockId = optinalStockId;
        this.groupId = groupId;
    }

}
