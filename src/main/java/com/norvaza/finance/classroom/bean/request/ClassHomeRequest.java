/*
 * Request for the class home page data, holding only a result limit set once.
 */
package com.norvaza.finance.classroom.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 功能:请求“课堂”首页数据
 */

public class ClassHomeRequest extends TokenRequest {

    public int limit;

    public ClassHomeRequest(int limit) {
        this.limit = limit;
    }
}
