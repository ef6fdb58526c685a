/*
 * Paged signal request: page and limit go to the ListRequest superclass, and then the signal id
 * and trade type are stored.
 */
package com.norvaza.finance.bean.request;

public class SignalPoolOperationRequest extends ListRequest {

    /**
     * P: 组合
     * S: 股票
     */
    public String tradeType;
    /**
     * 所有收到的交易信号id
     */
    public String signalId;

    public SignalPoolOperationRequest(int page, int limit, String signalId, String tradeType) {
        super(page, limit);
        this.signalId = signalId;
        this.tradeType = tradeType;
    }
}
