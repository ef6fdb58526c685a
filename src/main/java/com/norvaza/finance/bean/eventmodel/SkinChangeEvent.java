/*
 * Event object carrying one boolean flag, set at construction and readable through both the public
 * field and its getter.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class SkinChangeEvent extends BaseEvent {
    public boolean isSkinChange;

    public SkinChangeEvent(boolean isSkinChange) {
        this.isSkinChange = isSkinChange;
    }

    public boolean isSkinChange() {
        return isSkinChange;
    }
}
