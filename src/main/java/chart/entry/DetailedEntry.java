/*
 * Entry with a single value used as close, low and high, plus public icon id, color, name and
 * description fields. The shorter constructors leave the omitted fields at 0 or null.
 */
package chart.entry;

public class DetailedEntry extends BaseEntry {

    public int iconId;
    public float value;
    public int color;
    public String description;
    public String name;

    public DetailedEntry(String date, int index, float value, int color, String name, String description) {
        // The index argument is stored in iconId rather than passed to BaseEntry, so getIndex
        // stays 0.
        super(date);
        this.iconId = index;
        this.value = value;
        this.color = color;
        this.name = name;
        this.description = description;
    }

    public DetailedEntry(String date, int index, float value, int color, String description) {
        super(date);
        this.iconId = index;
        this.value = value;
        this.color = color;
        this.description = description;
    }

    public DetailedEntry(String date, int index, float value, int color) {
        super(date);
        this.iconId = index;
        this.value = value;
        this.color = color;
    }

    public DetailedEntry(String date, int index, float value) {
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
