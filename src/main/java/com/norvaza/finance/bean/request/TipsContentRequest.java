/*
 * Paged tips content query that combines a tip id, an operateId and a stock code with page size
 * and current page, all boxed so any of them may be null.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class TipsContentRequest extends TokenRequest {


    public Long stocktipId;
    public Long operateId;
    public String stockCode;
    public Integer pageSize;
    public Integer currentPage;

    public TipsContentRequest(Long stocktipId, Long operateId, String stockCode, Integer pageSize, Integer currentPage) {
        this.stocktipId = stocktipId;
        this.operateId = operateId;
        this.stockCode = stockCode;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
    }
}
