package com.norvaza.finance.bean.request;

/**
 * Plain request holding a block type and a block id, with no constructor or base class, so callers
 * set the public fields directly.
 */
public class BlockOrStockRequest {
  public String blockType;
  public String blockId; //行业或概念的值
}
