package com.norvaza.security.event;

import com.norvaza.security.bean.vo.UpDownInfo;

/**
 * Counts of rising, flat and falling stocks of a sector.
 */
public class UpDownEvent {
    public UpDownInfo upDownInfo;

    public UpDownEvent(UpDownInfo upDownInfo) {
        this.upDownInfo = upDownInfo;
    }
}
