/*
 * Token-bearing request that names one strategy stock, by numeric id, to subscribe to.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class SubscribeStrategyRequest extends TokenRequest {

    public Long strategy_stockid;

    public SubscribeStrategyRequest(Long strategy_stockid){
        this.strategy_stockid = strategy_stockid;
    }
}
