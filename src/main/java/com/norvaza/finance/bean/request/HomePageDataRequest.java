/*
 * Passes a single filter string for hot-search data on top of TokenRequest; the constructor stores
 * it as given.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * APP 首页接口请求参数的封装
 * */

public class HomePageDataRequest extends TokenRequest{

    //热搜字段
    public String fileterStr;



    public HomePageDataRequest(String fileterStr) {
        super();

        this.fileterStr = fileterStr;
    }
}
