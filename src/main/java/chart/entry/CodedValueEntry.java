package chart.entry;

/**
 * Entry with one value that serves as close, low and high, giving a zero-height range. Its
 * constructors forward date, index, label and tag to BaseEntry.
 */
public class CodedValueEntry extends BaseEntry {
    private float value;

    public CodedValueEntry(String dateTime, float value) {
        super(dateTime);
        this.value = value;
    }

    public CodedValueEntry(String dateTime, float value, int index) {
        // This index goes to BaseEntry, where getIndex reads it. Constructors without it leave it
        // 0.
        super(dateTime, index);
        this.value = value;
    }

    public CodedValueEntry(String dateTime, float value, String label, String tag) {
        super(dateTime, label, tag);
        this.value = value;
    }

    public CodedValueEntry(String dateTime, float value, String label, String tag, int index) {
        super(dateTime, label, tag, index);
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
