/*
 * Search payload on the plain base request, with search mode, result limit and query text all set
 * in one constructor.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class SearchRequest extends BaseRequest {

    public int searchType;
    public int limit;
    public String content;

    public SearchRequest(int searchType, int limit, String content) {
        this.searchType = searchType;
        this.limit = limit;
        this.content = content;
    }

}
