/*
 * Event asking for a switch to a main tab, given by position, plus a child page index within that
 * tab.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class MainJumpEvent extends BaseEvent {
    /**
     * Tab positions 0 to 4 for the position field. The constructors do not check that position is
     * one of these values.
     */
    public static final int MAIN_HOME = 0;
    public static final int MAIN_MARKET = 1;
    public static final int MAIN_LIVE = 2;
    public static final int MAIN_SELF_CHOICE = 3;
    public static final int MAIN_SIMULATION = 4;

    public int position;
    public int childPosition;

    public MainJumpEvent(int position, int childPosition) {
        this.position = position;
        this.childPosition = childPosition;
    }

    /**
     * A jump to a tab's first child page.
     */
    public MainJumpEvent(int position) {
        // Delegates with childPosition 0, so MainJumpEvent(MAIN_LIVE) builds the same values as
        // MainJumpEvent(2, 0).
        this(position, 0);
    }
}
