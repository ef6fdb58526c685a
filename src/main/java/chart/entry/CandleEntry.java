/*
 * Candlestick entry carrying high, low, open, close and the previous close. All five are set in
 * the constructor and can be changed through setters.
 */
package chart.entry;

public class CandleEntry extends BaseEntry {

    private float high, low, close, open, preClose;

    /**
     * 蜡烛图数据，支持（开盘价，收盘价，最高价，最低价）
     * preClose 为昨收
     */
    public CandleEntry(String dateTime, float high, float low, float open, float close, float preClose) {
        // Arguments arrive as high, low, open, close, preClose, which differs from the field
        // declaration order. All are floats, so swapped arguments at a call site still compile.
        super(dateTime);
        this.high = high;
        this.low = low;
        this.close = close;
        this.open = open;
        this.preClose = preClose;
    }

    @Override
    public float getClose() {
        return close;
    }

    @Override
    public float getLow() {
        return low;
    }

    @Override
    public float getHigh() {
        return high;
    }

    /**
     * getCloseValue, getHighValue and getLowValue read the same fields as getClose, getHigh and
     * getLow.
     */
    public float getCloseValue() {
        return close;
    }

    public float getHighValue() {
        return high;
    }

    public float getLowValue() {
        return low;
    }

    public float getOpen() {
        return open;
    }

    public float getPreClose() {
        return preClose;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public void setPreClose(float preClose) {
        this.preClose = preClose;
    }

    @Override
    public String toString() {
        // The string lists the five prices but leaves out the date and the other BaseEntry fields.
        return "CandleEntry{" +
                "high=" + high +
                ", low=" + low +
                ", open=" + open +
                ", close=" + close +
                ", preClose=" + preClose +
                '}';
    }
}
