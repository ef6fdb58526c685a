package chart.entry;

/**
 * Entry with two bounds that may be given in either order. getLow and getHigh sort them, and
 * getClose picks the bound with the larger magnitude.
 */
public class SpanEntry extends BaseEntry {

    public float lower, upper;

    public SpanEntry(String dateTime, float lower, float upper) {
        super(dateTime);
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public float getClose() {
        // Equal magnitudes pick upper: lower -2 and upper 2 give close 2.
        return Math.abs(lower) > Math.abs(upper) ? lower : upper;
    }

    @Override
    public float getLow() {
        return Math.min(lower, upper);
    }

    @Override
    public float getHigh() {
        return Math.max(lower, upper);
    }

    public float getLower() {
        return lower;
    }

    public float getUpper() {
        return upper;
    }

    public void setLower(float lower) {
        this.lower = lower;
    }

    public void setUpper(float upper) {
        this.upper = upper;
    }
}
