/*
 * Groups the ChoiceGroupStockInfo entries of one stock group under its groupId. Both values are
 * stored and returned unchanged, and are null until set.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class ChoiceAllGroupStockInfo implements ChartRenderer {
    private String groupId;

    private List<ChoiceGroupStockInfo> list;

    public String getGroupId() {
        return groupId;
    }

    public List<ChoiceGroupStockInfo> getList() {
        return list;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setList(List<ChoiceGroupStockInfo> list) {
        this.list = list;
    }
}
