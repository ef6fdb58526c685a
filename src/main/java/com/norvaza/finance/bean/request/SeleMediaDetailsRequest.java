/*
 * Article detail request whose constructor sets only article_id; the paging and direction fields
 * stay null unless assigned later.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.BaseRequest;

public class SeleMediaDetailsRequest extends BaseRequest {

    public String article_id;

    public String direct;
    public String recommendedTime;
    public Integer pageSize;
    public Integer limit;


    public SeleMediaDetailsRequest(String article_id){
        this.article_id = article_id;
    }
}
