/*
 * Plain record for one raw price bar as Gson deserialises it in StockIndicators.loadStockData,
 * with the date kept as unparsed text.
 */
package com.zalvoro.chart.data;

public class RawKLine {
    /**
     * loadStockData parses this with the pattern yyyy/MM/dd.
     */
    private String dateText;
    /**
     * Boxed, so a price absent from the JSON stays null instead of 0; loadStockData copies open,
     * high, low and close into the KlineBean.
     */
    private Float open;
    private Float high;
    private Float low;
    private Float close;
    /**
     * loadStockData does not copy this field, and it does not copy turnover or change rate either.
     */
    private Float settlePrice;
    /**
     * Primitive, so an absent volume reads as 0.
     */
    private int volume;
    private Float turnover;
    private Float changeRate;

    public Float getClose() {
        return close;
    }

    public String getDateText() {
        return dateText;
    }

    public Float getTurnover() {
        return turnover;
    }

    public Float getChangeRate() {
        return changeRate;
    }

    public Float getHigh() {
        return high;
    }

    public Float getLow() {
        return low;
    }

    public Float getSettlePrice() {
        return settlePrice;
    }

    public Float getOpen() {
        return open;
    }

    public int getVolume() {
        return volume;
    }

    public void setClose(Float close) {
        this.close = close;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setTurnover(Float turnover) {
        this.turnover = turnover;
    }

    public void setChangeRate(Float changeRate) {
        this.changeRate = changeRate;
    }

    public void setHigh(Float high) {
        this.high = high;
    }

    public void setLow(Float low) {
        this.low = low;
    }

    public void setSettlePrice(Float settlePrice) {
        this.settlePrice = settlePrice;
    }

    public void setOpen(Float open) {
        this.open = open;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
