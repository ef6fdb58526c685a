/*
 * An Item holding a list of HeaderEntry values and a selected flag, both public and mutable.
 */
package app.model2;

import java.util.List;

import chart.entry.HeaderEntry;

public class ItemGroup implements Item{
    public List<HeaderEntry> items;
    //是否被选
    public boolean selected;

    public ItemGroup(List<HeaderEntry> items, boolean selected) {
        this.items = items;
        this.selected = selected;
    }
}
