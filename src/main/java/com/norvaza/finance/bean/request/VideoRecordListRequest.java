/*
 * Request body carrying a start time as text and a row limit, on top of the fields inherited from
 * TokenRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class VideoRecordListRequest extends TokenRequest{

    //获取数据的开始时间
    public String recordedTime;
    //获取多少条
    public Integer limit;

    public VideoRecordListRequest(String recordedTime, Integer limit) {
        this.recordedTime = recordedTime;
        this.limit = limit;
    }
}
