package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * Request holding an order number, a trade number and a pay mode. No constructor is declared, so
 * callers assign the fields directly.
 */
public class CheckPayResultRequest extends TokenRequest {

  public String orderNum;

  public String trade_no;

  public String payMode;
}
