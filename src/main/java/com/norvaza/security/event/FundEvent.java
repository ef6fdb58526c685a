package com.norvaza.security.event;

import com.norvaza.security.bean.vo.FundsInfo;

/**
 * A pushed fund-flow record of one security.
 */
public class FundEvent {
    public FundsInfo fundsInfo;

    public FundEvent(FundsInfo fundsInfo) {
        this.fundsInfo = fundsInfo;
    }
}
