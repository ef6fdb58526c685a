/*
 * Gathers the product id, an optional promotion id and the order source for creating a product
 * order on top of TokenRequest.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * 生成商品订单提交请求参数对象
 */

public class CreateProductOderRequest extends TokenRequest {

    /**
     *订单项 ID
     */
    public int productId;

    /**
     *营促销活动
     */
    public Long productActId;

    /**
     * 商城类型(Android = 0, IOS = 1, Web = 2)
     */
    public Integer paySource;

    /**
     * productActId and paySource are boxed and may be null, while productId is a plain int and
     * defaults to 0.
     */
    public CreateProductOderRequest(int productId, Long productActId, Integer paySource) {
        this.productId = productId;
        this.productActId = productActId;
        this.paySource = paySource;
    }
}
