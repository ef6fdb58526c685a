/*
 * Event carrying one FundsLv2Info object, stored as given.
 */
package com.norvaza.security.event;

import com.norvaza.security.bean.vo.FundsLv2Info;

public class FundLv2Event {
    public FundsLv2Info fundsLv2Info;

    public FundLv2Event(FundsLv2Info fundsLv2Info) {
        this.fundsLv2Info=fundsLv2Info;
    }
}
