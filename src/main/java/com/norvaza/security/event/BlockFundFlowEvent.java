/*
 * Event wrapping a list of SecurityFullDataInfo entries, stored as the same list object passed in.
 */
package com.norvaza.security.event;

import com.norvaza.security.bean.vo.SecurityFullDataInfo;

import java.util.List;

/**
 * 板块资金流事件
 */

public class BlockFundFlowEvent {
    public List<SecurityFullDataInfo> blockFundFlowInfos;

    public BlockFundFlowEvent(List<SecurityFullDataInfo> blockFundFlowInfos) {
        this.blockFundFlowInfos=blockFundFlowInfos;
    }
}
