/*
 * Holds one item's content, title, trading date string and a long trading timestamp. The three
 * string getters return an empty string in place of null, while the timestamp is a primitive that
 * reads 0 until set.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class GreatThingInfo implements ChartRenderer {

    private String content;
    private String infoTitle;
    private String tradingDate;
    private long tradingTimeStamp;

    public String getContent() {
        // Reads the field into a local once, so the null check and the return see the same value.
        String content = this.content;
        return content == null ? "" : content;
    }

    public String getInfoTitle() {
        String infoTitle = this.infoTitle;
        return infoTitle == null ? "" : infoTitle;
    }

    public String getTradingDate() {
        String tradingDate = this.tradingDate;
        return tradingDate == null ? "" : tradingDate;
    }

    public long getTradingTimeStamp() {
        return tradingTimeStamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setTradingDate(String tradingDate) {
        this.tradingDate = tradingDate;
    }

    public void setTradingTimeStamp(long tradingTimeStamp) {
        this.tradingTimeStamp = tradingTimeStamp;
    }
}
