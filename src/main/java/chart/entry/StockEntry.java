/*
 * A settable date plus close, low and high values that chart entries expose; BaseEntry implements
 * it.
 */
package chart.entry;

public interface StockEntry {

    void setDate(String date);

    float getClose();

    float getLow();

    float getHigh();

    String getDate();
}
