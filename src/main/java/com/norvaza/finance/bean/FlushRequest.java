/*
 * Token request that carries a limit, a page size and a direction string, taken from the
 * constructor without any checks.
 */
package com.norvaza.finance.bean;

public class FlushRequest extends TokenRequest{
    public Integer limit;
    public String pageSize;
    public String direct;

    public FlushRequest(Integer limit, String pageSize, String direct){
        this.limit = limit;
        this.pageSize = pageSize;
        this.direct = direct;
    }
}
