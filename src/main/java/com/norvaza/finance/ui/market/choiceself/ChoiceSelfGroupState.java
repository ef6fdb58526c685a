/*
 * Mutable bundle of a selected group position, a count and a group list, stored and returned as
 * given without copying.
 */
package com.norvaza.finance.ui.market.choiceself;

import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;

import java.util.List;

public class ChoiceSelfGroupState {
    /**
     * Nothing here ties selectedPosition or count to the size of groups.
     */
    private int selectedPosition;
    private int count;
    private List<ChoiceSelfGroupInfo> groups;

    public ChoiceSelfGroupState(int selectedPosition, int count, List<ChoiceSelfGroupInfo> groups) {
        this.selectedPosition = selectedPosition;
        this.count = count;
        this.groups = groups;
    }

    public int getCount() {
        return count;
    }

    public List<ChoiceSelfGroupInfo> getGroups() {
        return groups;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGroups(List<ChoiceSelfGroupInfo> groups) {
        this.groups = groups;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
