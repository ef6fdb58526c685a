/*
 * Holds one trade date string and a list of per-minute values kept as strings, so any numeric
 * parsing is left to callers.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class HomeSnNorthFundNetValMinute {

    private List<String> list;// 沪深通每分钟资金
    private String tradeDate;

    public List<String> getList() {
        return list;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }
}
