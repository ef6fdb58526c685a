package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * Paged list request holding product and column ids, an optional charge status, a page limit, a
 * page size and a direction string. Five constructors fill different subsets of these fields.
 */
public class BPListRequest extends TokenRequest {

  /**
   * Stays at 10 unless a constructor taking limit overrides it.
   */
  public int limit = 10; //每页加载的条数最大值
  public int productColumnId;
  public int productId;
  public int chargeStatus;
  public int pageSize;
  public String direct;

  public BPListRequest(int chargeStatus, int productId, int productColumnId) {
    this.chargeStatus = chargeStatus;
    this.productId = productId;
    this.productColumnId = productColumnId;
  }

  /**
   * chargeStatus and pageSize stay 0 and direct stays null here.
   */
  public BPListRequest(int productId, int productColumnId) {
    this.productId = productId;
    this.productColumnId = productColumnId;
  }

  public BPListRequest(int chargeStatus, int productId, int productColumnId, int limit, int pageSize, String direct) {
    this.chargeStatus = chargeStatus;
    this.productId = productId;
    this.productColumnId = productColumnId;
    this.limit = limit;
    this.pageSize = pageSize;
    this.direct = direct;
  }

  public BPListRequest(int productId, int productColumnId, int limit, int pageSize, String direct) {
    this.productId = productId;
    this.productColumnId = productColumnId;
    this.limit = limit;
    this.pageSize = pageSize;
    this.direct = direct;
  }

  /**
   * Sets limit and direct but leaves chargeStatus and pageSize at 0.
   */
  public BPListRequest(int productId, int productColumnId, int limit, String direct) {
    this.productId = productId;
    this.productColumnId = productColumnId;
    this.limit = limit;
    this.direct = direct;
  }
}
