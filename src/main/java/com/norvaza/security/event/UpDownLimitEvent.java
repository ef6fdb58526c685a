package com.norvaza.security.event;

import com.norvaza.security.bean.vo.UpDownLimitInfo;

import java.util.List;

/**
 * The limit-up/limit-down counts over the day, the list kept by reference.
 */
public class UpDownLimitEvent {
    public List<UpDownLimitInfo> upDownLimitInfos;

    public UpDownLimitEvent(List<UpDownLimitInfo> upDownLimitInfos) {
        this.upDownLimitInfos = upDownLimitInfos;
    }
}
