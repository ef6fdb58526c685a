/*
 * Common base for chart entries. It stores the raw date string, label, tag, index and a visibility
 * flag that starts true, and gives subclasses a NaN close unless they override getClose. getDate
 * reformats an eight-character date by inserting slashes after the fourth and sixth characters.
 * Subclasses supply getLow and getHigh.
 */
package chart.entry;

import android.text.TextUtils;

public abstract class BaseEntry implements StockEntry, Cloneable {
    private String date;
    private String tag;
    private int index;
    private String label;
    private boolean visible = true;

    public BaseEntry() {
    }

    public BaseEntry(String date) {
        this.date = date;
    }

    public BaseEntry(String date, String label, String tag) {
        this.date = date;
        this.label = label;
        this.tag = tag;
    }

    public BaseEntry(String date, String label, String tag, int index) {
        this.date = date;
        this.label = label;
        this.tag = tag;
        this.index = index;
    }

    public BaseEntry(String date, int index) {
        this.date = date;
        this.index = index;
    }

    @Override
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 格式化日期
     *
     * @return yyyy/MM/dd
     */
    @Override
    public String getDate() {
        // A null or empty date yields an empty string, never null.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        char[] dateChars = date.toCharArray();
        StringBuffer buffer = new StringBuffer();
        // Only the length is checked, not the characters: "12345678" becomes "1234/56/78", and a
        // string of any other length comes back unchanged.
        if (dateChars.length == 8) {
            return buffer.append(dateChars[0]).append(dateChars[1]).append(dateChars[2])
                    .append(dateChars[3]).append("/").append(dateChars[4])
                    .append(dateChars[5]).append("/").append(dateChars[6])
                    .append(dateChars[7]).toString();
        } else {
            return date;
        }
    }

    @Override
    public float getClose() {return Float.NaN;}

    public String getLabel() {
        return label;
    }

    public String getTag() {
        return tag;
    }

    public int getIndex() {
        return index;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
