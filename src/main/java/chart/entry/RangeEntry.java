package chart.entry;

/**
 * Entry spanning start to end in either order. Low and high are the min and max, and close is
 * whichever endpoint has the larger magnitude.
 */
public class RangeEntry extends BaseEntry {

    public float start, end;
    public int color;

    public RangeEntry(String dateTime, float start, float end) {
        super(dateTime);
        this.start = start;
        this.end = end;
    }

    public RangeEntry(String dateTime, float start, float end, int color) {
        super(dateTime);
        this.start = start;
        this.end = end;
        // Constructors without a color argument leave color at 0.
        this.color = color;
    }

    public RangeEntry(String dateTime, float start, float end, String label, String tag) {
        super(dateTime, label, tag);
        this.start = start;
        this.end = end;
    }

    public RangeEntry(String dateTime, float start, float end, int color, String label, String tag) {
        super(dateTime, label, tag);
        this.start = start;
        this.end = end;
        this.color = color;
    }


    @Override
    public float getClose() {
        // Ties go to end. Example: start -5 and end 4 give close -5, low -5 and high 4.
        return Math.abs(start) > Math.abs(end) ? start : end;
    }

    @Override
    public float getLow() {
        return Math.min(start, end);
    }

    @Override
    public float getHigh() {
        return Math.max(start, end);
    }
}
