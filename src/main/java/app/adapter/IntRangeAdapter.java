/*
 * Presents the integers min to max inclusive as wheel items: item i is min + i, and indexOf
 * reverses it by subtracting min.
 */
package app.adapter;

import wheel.WheelDataProvider;

public class IntRangeAdapter implements WheelDataProvider {
    private final int min;
    private final int max;

    public IntRangeAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public Object getItem(int index) {
        if (0 <= index && index < getItemCount()) {
            return min + index;
        }
        // Out-of-range indexes yield 0; for min 5 and max 9, getItem(7) gives 0.
        return 0;
    }

    @Override
    public int getItemCount() {
        return max - min + 1;
    }

    @Override
    public int indexOf(Object o) {
        try {
            int v = (Integer) o;
            return v - min;
        } catch (Exception e) {
            return -1;
        }
    }
}
