/*
 * Token request that carries one stock code.
 */
package com.norvaza.finance.bean;

public class DeletePreWarningStockRequest extends TokenRequest {
    public String stockCode;

    public DeletePreWarningStockRequest(String stockCode){
        this.stockCode = stockCode;
    }
}
