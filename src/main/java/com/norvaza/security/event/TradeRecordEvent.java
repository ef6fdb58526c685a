package com.norvaza.security.event;

import com.norvaza.security.bean.TradeRecord;

import java.util.List;

/**
 * Pushed tick-by-tick trades, the list kept by reference.
 */
public class TradeRecordEvent {
    public List<TradeRecord> mTradeRecords;

    public TradeRecordEvent(List<TradeRecord> tradeRecords) {
        this.mTradeRecords = tradeRecords;
    }
}
