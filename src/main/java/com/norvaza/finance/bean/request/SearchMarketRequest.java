/*
 * Search query payload. Each constructor sets content plus some mix of search mode, page size and
 * since-id cursor; any field not set keeps its default.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SearchMarketRequest extends TokenRequest {
    public int limit = 20;
    /**
     * 0.本地搜索 1本地+同花顺全量搜索
     */
    public int searchType;
    /**
     * 股票名字或股票代码
     */
    public String content;

    /**
     * Sent as the string "1" unless a caller reassigns it, since no constructor touches it.
     */
    public String needIndex = "1";

    public Long sinceId;

    /**
     * Here searchType stays 0 (local-only per its doc), limit stays 20 and sinceId stays null.
     */
    public SearchMarketRequest(String content) {
        this.content = content;
    }

    public SearchMarketRequest(Long sinceId, int limit, String content) {
        this.sinceId = sinceId;
        this.limit = limit;
        this.content = content;
    }

    public SearchMarketRequest(int searchType, int limit, String content) {
        this.searchType = searchType;
        this.limit = limit;
        this.content = content;
    }

    public SearchMarketRequest(int searchType, Long sinceId, int limit, String content) {
        this.searchType = searchType;
        this.sinceId = sinceId;
        this.limit = limit;
        this.content = content;
    }
}
