/*
 * Event holding a list of FundTradeRecordInfo entries, kept as the same list object passed in.
 */
package com.norvaza.security.event;

import com.norvaza.security.bean.vo.FundTradeRecordInfo;

import java.util.List;

/**
 * 成交明细事件
 */

public class FundTradeRecordEvent {
    public List<FundTradeRecordInfo> mTradeRecords;

    public FundTradeRecordEvent(List<FundTradeRecordInfo> mTradeRecords) {
        this.mTradeRecords=mTradeRecords;
    }
}
