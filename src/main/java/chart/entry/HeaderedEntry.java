package chart.entry;

/**
 * Two-value entry whose low and high are the smaller and larger of first and second. An optional
 * HeaderEntry can replace its close.
 */
public class HeaderedEntry extends BaseEntry {
    public float first, second;
    public int color;

    public HeaderEntry getHeader() {
        return header;
    }

    public void setHeader(HeaderEntry header) {
        this.header = header;
    }

    public HeaderEntry header;

    public HeaderedEntry(String dateTime, float first, float second) {
        super(dateTime);
        this.first = first;
        this.second = second;
    }

    public HeaderedEntry(String dateTime, float first, float second, int color) {
        super(dateTime);
        this.first = first;
        this.second = second;
        this.color = color;
    }

    public HeaderedEntry(String dateTime, float first, float second, int color, String label, String tag) {
        super(dateTime, label, tag);
        this.first = first;
        this.second = second;
        this.color = color;
    }


    @Override
    public float getClose() {
        // Without a header, close is whichever of first and second has the larger magnitude, with
        // ties going to second: first -3 and second 2 give -3. Once a header is set, close is
        // header.value instead.
        return header == null ? Math.abs(first) > Math.abs(second) ? first : second : header.value;
    }

    @Override
    public float getLow() {
        return Math.min(first, second);
    }

    @Override
    public float getHigh() {
        return Math.max(first, second);
    }
}
