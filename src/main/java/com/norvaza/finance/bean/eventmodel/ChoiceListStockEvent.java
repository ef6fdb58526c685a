/*
 * Event carrying two maps keyed by String: one maps to lists of WrapStockInfo, the other to lists
 * of Integer.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.bean.WrapStockInfo;

import event.BaseEvent;

import java.util.HashMap;
import java.util.List;

/**
 * 作用：自选列表中个股数据刷新事件
 */

public class ChoiceListStockEvent extends BaseEvent {
    // 自选列表
    public HashMap<String, List<WrapStockInfo>> mapStockList;
    /**
     * Travels alongside mapStockList. The constructor stores both maps by reference, and nothing
     * here checks that the two maps share keys or list lengths.
     */
    public HashMap<String, List<Integer>> mapStockCodeList;

    public ChoiceListStockEvent(HashMap<String, List<WrapStockInfo>> mapStockList,
                                HashMap<String, List<Integer>> mapStockCodeList) {
        this.mapStockList = mapStockList;
        this.mapStockCodeList = mapStockCodeList;
    }
}
