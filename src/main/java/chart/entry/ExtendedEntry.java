/*
 * Multi-field entry with high, low, open, amount, a count, a second index, four auxiliary floats
 * and nine text slots, all filled after construction through setters. getClose returns index2
 * converted to float, not a price field. A second group of setters (setX, setY1 to setY5, setMax,
 * setMin, setTxtL1, setTxtL2, setTxtR1 to setTxtR6) writes into those same slots, so most values
 * can be reached by two names.
 */
package chart.entry;

public class ExtendedEntry extends BaseEntry {
    private float high;
    private float low;
    /**
     * extra1 is set only through setExtra1. extra9 has no setExtra9 and is set only through
     * setTxtR6.
     */
    private String extra1, extra2, extra3, extra4, extra5, extra6, extra7, extra8, extra9;
    private int count;
    private float amount;
    private int index2;
    private float open;
    private float auxiliary1, auxiliary2, auxiliary3, auxiliary4;

    public float getAuxiliary1() {
        return auxiliary1;
    }

    public float getAuxiliary2() {
        return auxiliary2;
    }

    public float getAuxiliary3() {
        return auxiliary3;
    }

    public float getAuxiliary4() {
        return auxiliary4;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public void setExtra6(String extra6) {
        this.extra6 = extra6;
    }

    public void setExtra7(String extra7) {
        this.extra7 = extra7;
    }

    public void setExtra8(String extra8) {
        this.extra8 = extra8;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setIndex2(int index2) {
        this.index2 = index2;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public void setAuxiliary1(float auxiliary1) {
        this.auxiliary1 = auxiliary1;
    }

    public void setAuxiliary2(float auxiliary2) {
        this.auxiliary2 = auxiliary2;
    }

    public void setAuxiliary3(float auxiliary3) {
        this.auxiliary3 = auxiliary3;
    }

    public void setAuxiliary4(float auxiliary4) {
        this.auxiliary4 = auxiliary4;
    }

    public ExtendedEntry(String dateTime, String label, String tag) {
        // Only date, label and tag are set here. Every numeric field starts at 0 and every text
        // slot at null.
        super(dateTime, label, tag);
    }

    @Override
    public float getClose() {
        // Close is index2 widened to float. It is 0 until setIndex2 runs, so anything scaled by
        // close sees that integer.
        return index2;
    }

    @Override
    public float getLow() {
        return low;
    }

    @Override
    public float getHigh() {
        return high;
    }

    public int getCount() {
        return count;
    }

    /**
     * getHighValue and getLowValue return the same fields as getHigh and getLow.
     */
    public float getHighValue() {
        return high;
    }

    public float getLowValue() {
        return low;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public String getExtra4() {
        return extra4;
    }

    public String getExtra5() {
        return extra5;
    }

    public String getExtra6() {
        return extra6;
    }

    public String getExtra7() {
        return extra7;
    }

    public String getExtra8() {
        return extra8;
    }

    public float getAmount() {
        return amount;
    }

    public int getIndex2() {
        return index2;
    }

    public float getOpen() {
        return open;
    }
    /** The ZQLH indicator's fields, stored in the slots the BIG_A drawer reads. */
    public void setX(float x) {
        // x lands in amount, where getAmount reads it back.
        setAmount(x);
    }

    public void setY1(float y1) {
        // y1 lands in open. y2 to y5 go to auxiliary1 to auxiliary4, so each auxiliary number is
        // one lower than its y number.
        setOpen(y1);
    }

    public void setY2(float y2) {
        setAuxiliary1(y2);
    }

    public void setY3(float y3) {
        setAuxiliary2(y3);
    }

    public void setY4(float y4) {
        setAuxiliary3(y4);
    }

    public void setY5(float y5) {
        setAuxiliary4(y5);
    }

    public void setMax(float max) {
        // max and min become high and low, which getHigh and getLow report for range calculations.
        setHigh(max);
    }

    public void setMin(float min) {
        setLow(min);
    }

    public void setTxtL1(String txtL1) {
        // Text slots shift by one: txtL1 and txtL2 fill extra2 and extra3, and txtR1 to txtR5 fill
        // extra4 to extra8.
        setExtra2(txtL1);
    }

    public void setTxtL2(String txtL2) {
        setExtra3(txtL2);
    }

    public void setTxtR1(String txtR1) {
        setExtra4(txtR1);
    }

    public void setTxtR2(String txtR2) {
        setExtra5(txtR2);
    }

    public void setTxtR3(String txtR3) {
        setExtra6(txtR3);
    }

    public void setTxtR4(String txtR4) {
        setExtra7(txtR4);
    }

    public void setTxtR5(String txtR5) {
        setExtra8(txtR5);
    }

    /** Label drawn beside the fourth auxiliary line (y5). */
    public void setTxtR6(String txtR6) {
        this.extra9 = txtR6;
    }

    public String getExtra9() {
        return extra9;
    }
}
