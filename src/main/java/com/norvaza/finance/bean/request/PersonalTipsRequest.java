/*
 * Carries a nullable tip id and a page size, with an optional stock code and operate id.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class PersonalTipsRequest extends TokenRequest {
    public Long stocktipId ;  //宝典id 不传默认最新
    public int pageSize;  //每页显示个数
    public String stockCode;    //股票代码
    public Long operateId;      //操作代码

    /**
     * Leaves stockCode and operateId null.
     */
    public PersonalTipsRequest(Long stocktipId, int pageSize) {
        this.stocktipId = stocktipId;
        this.pageSize = pageSize;
    }

    public PersonalTipsRequest(Long stocktipId, int pageSize, String stockCode, Long operateId) {
        this.stocktipId = stocktipId;
        this.pageSize = pageSize;
        this.stockCode = stockCode;
        this.operateId = operateId;
    }
}
