/*
 * Event carrying an Integer-to-Integer selection map plus an int source value, from. The
 * constructor stores the map by reference as given.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

import java.util.Map;

public class DoPlateScreenDataEvent extends BaseEvent {

    public Map<Integer, Integer> selected;
    public int from;

    public DoPlateScreenDataEvent(Map<Integer, Integer> _selected, int _from) {
        super();
        selected = _selected;
        from = _from;
    }
}
