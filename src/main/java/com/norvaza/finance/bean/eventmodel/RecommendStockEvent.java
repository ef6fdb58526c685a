/*
 * Event carrying a list of SortStockInfo. The constructor keeps the caller's list reference, so
 * null or empty lists pass through.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.security.bean.vo.SortStockInfo;

import event.BaseEvent;

import java.util.List;

//推荐股事件
public class RecommendStockEvent extends BaseEvent {

    public List<SortStockInfo> infos;

    public RecommendStockEvent(List<SortStockInfo> infos) {
        this.infos = infos;
    }
}
