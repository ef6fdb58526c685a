/*
 * Holds the tip id and stage status both as strings, so either may be passed as null, as the field
 * comments allow.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class PersonalTipsRequestV2 extends TokenRequest {
    public String stocktipId ;  //宝典id 不传默认最新
    public String stockStatus;  //10-初始阶段 20-介入阶段 30-结束阶段 全部分页请传null

    public PersonalTipsRequestV2(String stocktipId, String stockStatus) {
        this.stocktipId = stocktipId;
        this.stockStatus = stockStatus;
    }
}
