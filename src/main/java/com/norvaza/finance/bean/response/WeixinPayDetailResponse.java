package com.norvaza.finance.bean.response;

/**
 * Details of a WeChat Pay order, as the pay service returns them.
 */
public class WeixinPayDetailResponse {
}
