package chart.entry;

/**
 * Entry whose single value is its close, low and high. It also has an int level and a selected
 * flag, which default to 0 and false; both have setters, and level can also be given to the third
 * constructor.
 */
public class ExtraValueEntry extends BaseEntry {

    private float value;
    private int level;
    private boolean selected;

    public ExtraValueEntry(String date, float value) {
        super(date);
        this.value = value;
    }

    public ExtraValueEntry(String date, float value, String label, String tag) {
        // This constructor passes label and tag to BaseEntry. The other two leave them null.
        super(date, label, tag);
        this.value = value;
    }

    public ExtraValueEntry(String date, float value, int level) {
        super(date);
        this.value = value;
        this.level = level;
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

    public int getLevel() {
        return level;
    }

    public float getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
