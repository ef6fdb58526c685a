/*
 * Event carrying one map of stock lists; the map is stored as passed in, so later changes to it
 * reach receivers.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;

import java.util.HashMap;
import java.util.List;

import event.BaseEvent;

public class EditorEvent extends BaseEvent{
    public EditorEvent(HashMap<String, List<ChoiceGroupStockInfo>> hashMap){
        this.hashMap=hashMap;
    }
//<板块名称，请求到的数据>
    public HashMap<String,List<ChoiceGroupStockInfo>> hashMap;

}
