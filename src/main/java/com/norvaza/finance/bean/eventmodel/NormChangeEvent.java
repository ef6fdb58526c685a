/*
 * Event object carrying a ChartType value, set at construction and exposed as a public field.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.kconfig.ChartType;

import event.BaseEvent;

public class NormChangeEvent extends BaseEvent {

    public ChartType type;

    public NormChangeEvent(ChartType type) {
        this.type = type;
    }
}
