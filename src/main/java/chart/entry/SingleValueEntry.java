package chart.entry;

/**
 * Holds one float, set at construction or through setValue, and returns it from getClose, getLow
 * and getHigh, giving a zero-height range at that value.
 */
public class SingleValueEntry extends BaseEntry {

    private float value;

    public SingleValueEntry(String dateTime, float value) {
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
