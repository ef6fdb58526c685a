/*
 * Looks up a payment order by its serial number, with the payment type as an option, on top of
 * TokenRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 查询支付宝和微信订单请求实体类
 *
 */

public class GetALiAndWeixinPayOrderDetailRequest extends TokenRequest {


    /**
     * 订单流水号
     */
    public String orderNum;

    /**
     * 支付类型（1支付宝，2微信手机端，3微信扫码端）
     */
    public Integer type;

    /**
     * Leaves type null, so no payment type is specified.
     */
    public GetALiAndWeixinPayOrderDetailRequest(String orderNum) {
        this.orderNum = orderNum;
    }

    public GetALiAndWeixinPayOrderDetailRequest(String orderNum, Integer type) {
        this.orderNum = orderNum;
        this.type = type;
    }
}
