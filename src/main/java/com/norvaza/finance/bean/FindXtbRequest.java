/*
 * Adds a page size and the current login token to BaseRequest's fields. The page size starts as
 * the string "8", and setPageSize replaces it.
 */
package com.norvaza.finance.bean;

import com.norvaza.finance.LoginManager;

public class FindXtbRequest extends BaseRequest implements IBaseRequest {
    public String pageSize;
    public String centralToken;

    public FindXtbRequest() {
        pageSize = "8";
        centralToken=LoginManager.getInstance().getToken();
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
