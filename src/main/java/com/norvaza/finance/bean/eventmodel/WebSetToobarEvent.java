/*
 * Event carrying a color string and a night flag, with no constructor arguments. Until the setters
 * run, color is null and isNight is false.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class WebSetToobarEvent extends BaseEvent {
    String color;
    boolean isNight;

    public String getColor() {
        return color;
    }

    public boolean isNight() {
        return isNight;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setNight(boolean night) {
        isNight = night;
    }
}
