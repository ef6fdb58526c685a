package chart.entry;

/**
 * Named, colored value for a header. getLow and getHigh are fixed at 0, and getClose falls through
 * to BaseEntry's NaN, so the stored value never reaches range calculations through StockEntry.
 */
public class HeaderEntry extends BaseEntry {

    /**
     * 名字
     */
    public String name;
    public float value;
    public int color;

    public HeaderEntry() {
    }

    public HeaderEntry(String dateTime) {
        super(dateTime);
    }

    @Override
    public float getLow() {
        return 0;
    }

    @Override
    public float getHigh() {
        return 0;
    }

    /**
     * hidden defaults to false. toString prints it under the label mHiddenValue.
     */
    private boolean hidden;

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "HeaderEntry{" +
                "name='" + name + '\'' +
                ", value=" + value +
                ", color=" + color +
                ", mHiddenValue=" + hidden +
                '}';
    }
}
