/*
 * Backs a wheel with a list, passing the count, the item lookup and the reverse lookup straight to
 * it.
 */
package app.adapter;

import wheel.WheelDataProvider;

import java.util.List;

/**
 * List <-> WheelDataProvider adapter.
 *
 * @param <T> item type
 */
public class ListItemAdapter<T> implements WheelDataProvider {
    private final List<T> items;

    public ListItemAdapter(List<T> items) {
        // The list is kept by reference, so later edits to it change what these methods return.
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        if (0 <= index && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
