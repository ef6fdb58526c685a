package chart.entry;

/**
 * Entry whose single mutable value is reported as close, low and high alike, so it adds one point
 * to any range computed from them.
 */
public class ScalarEntry extends BaseEntry {

    private float value;

    public ScalarEntry(String dateTime, float value) {
        super(dateTime);
        this.value = value;
    }

    @Override
    public float getClose() {
        return value;
    }

    @Override
    public float getLow() {
        return value;
    }

    @Override
    public float getHigh() {
        return value;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
