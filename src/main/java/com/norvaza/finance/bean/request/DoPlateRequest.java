/*
 * Carries only the number of items to show, and has no token fields because it does not extend
 * TokenRequest.
 */
package com.norvaza.finance.bean.request;

/**
 * APP 首页点金动向接口请求参数的封装
 * */

public class DoPlateRequest {


    /**
     * 显示条数
     */
    public int size;


    public DoPlateRequest(int size) {
        this.size = size;
    }
}
