/*
 * Describes one of the user's stock groups, with its name, ids, sort number, stock count and
 * several independent selection flags. Only getGroupName alters what it returns, mapping null or
 * empty to "". toString prints most stored fields as text.
 */
package com.norvaza.finance.bean.response;

import android.text.TextUtils;

import chart.ChartRenderer;

public class ChoiceSelfGroupInfo implements ChartRenderer {
    private String groupName;
    private String sortNum;
    private String id;

    /**
     * groupChecked, isSelected, maxQuantity and the int checked are four separate flags; setting
     * one never changes another.
     */
    public boolean isGroupChecked() {
        return groupChecked;
    }

    public void setGroupChecked(boolean groupChecked) {
        this.groupChecked = groupChecked;
    }

    private String groupId;
    private String userId;
    /**
     * Stored as given; this class attaches no meaning to its value.
     */
    private String dr;

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter is named selected, so the field isSelected is assigned without this.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;

    public boolean isMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(boolean maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    private boolean maxQuantity;

    public String getDefaultGroup() {
        return defaultGroup;
    }

    public void setDefaultGroup(String defaultGroup) {
        this.defaultGroup = defaultGroup;
    }

    private String defaultGroup;
    private int groupStockNum;

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    private int checked;
    private boolean groupChecked;

    public String getGroupName() {
        // TextUtils.isEmpty covers both null and "", so the result is never null.
        return TextUtils.isEmpty(groupName) ? "" : groupName;
    }

    public String getSortNum() {
        return sortNum;
    }

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDr() {
        return dr;
    }

    public int getGroupStockNum() {
        return groupStockNum;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDr(String dr) {
        this.dr = dr;
    }

    /**
     * Leaves out isSelected and maxQuantity, so two objects that differ only in those flags print
     * the same text.
     */
    @Override
    public String toString() {
        return "ChoiceSelfGroupInfo{" +
                "groupName='" + groupName + '\'' +
                ", sortNum='" + sortNum + '\'' +
                ", id='" + id + '\'' +
                ", groupId='" + groupId + '\'' +
                ", userId='" + userId + '\'' +
                ", dr='" + dr + '\'' +
                ", defaultGroup='" + defaultGroup + '\'' +
                ", groupStockNum=" + groupStockNum +
                ", checked=" + checked +
                ", groupChecked=" + groupChecked +
                '}';
    }

    /**
     * Nothing checks that the count is non-negative or that it matches any list of stocks.
     */
    public void setGroupStockNum(int groupStockNum) {
        this.groupStockNum = groupStockNum;
    }

}
