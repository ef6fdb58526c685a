/*
 * Event carrying the target position for a switch between the two self-choice pages.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * 作用：自选界面之间跳转
 */

public class MainSelfChoiceJumpEvent extends BaseEvent {
    /**
     * These are the two values position is meant to take; the constructor accepts any int.
     */
    public static final int MAIN_SELF_CHOICE_SELF = 0;
    public static final int MAIN_SELF_CHOICE_DINGPAN = 1;

    public int position;

    public MainSelfChoiceJumpEvent(int position) {
        this.position = position;
    }

}
