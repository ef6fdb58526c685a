/*
 * Event pairing a group id with that group's list of WrapStockInfo.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.bean.WrapStockInfo;

import event.BaseEvent;

import java.util.List;

/**
 * 作用：自选列表数据
 */

public class ChoiceUpdateEvent extends BaseEvent {
    // 自选列表
    public List<WrapStockInfo> mWrapStockInfos;
    public String groupID;

    /**
     * Takes groupID first and the list second, the opposite of the field order above, so
     * positional calls must follow this signature.
     */
    public ChoiceUpdateEvent(String groupID, List<WrapStockInfo> infos) {
        this.groupID = groupID;
        this.mWrapStockInfos = infos;
    }
}
