/*
 * Entry holding close and open from its constructor. high and low stay 0 until set through their
 * public fields, and getLow and getHigh return them as stored.
 */
package chart.entry;

public class BarEntry extends BaseEntry {

    public int flag;
    /**
     * 最高，最低
     */
    public float high, low, close, open;

    public BarEntry(String dateTime, float close, float open) {
        super(dateTime);
        this.close = close;
        this.open = open;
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
}
