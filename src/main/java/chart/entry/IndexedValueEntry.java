package chart.entry;

/**
 * Entry with one value used as close, low and high, plus public iconId and color fields.
 */
public class IndexedValueEntry extends BaseEntry {

    public int iconId;
    public float value;
    public int color;

    public IndexedValueEntry(String date, int index, float value, int color) {
        super(date);
        // The index argument goes into iconId, not BaseEntry's index, which stays 0.
        this.iconId = index;
        this.value = value;
        this.color = color;
    }

    public IndexedValueEntry(String date, int index, float value) {
        super(date);
        this.iconId = index;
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
}
