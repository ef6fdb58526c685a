/*
 * Tab model holding a name plus either a status or a selected state, an optional group id and a
 * flag to hide the icon. The status constructors leave isSelected false and groupId null. The
 * selection constructors leave status at 0. needHideIcon is false unless the three-argument status
 * constructor or the setter changes it.
 */
package com.norvaza.finance.bean;

public class CommonTabBean {

    private String name;
    private int status;
    private String groupId;
    private boolean isSelected;
    private boolean needHideIcon = false;


    /**
     * isSelected stays false, groupId null and needHideIcon false.
     */
    public CommonTabBean(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public CommonTabBean(String name, int status, boolean needHideIcon) {
        this.name = name;
        this.status = status;
        this.needHideIcon = needHideIcon;
    }

    /**
     * status stays 0 and groupId null.
     */
    public CommonTabBean(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    /**
     * The only constructor that sets a group id.
     */
    public CommonTabBean(String name, boolean isSelected,String groupId) {
        this.name = name;
        this.isSelected = isSelected;
        this.groupId = groupId;
    }


    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public boolean isNeedHideIcon() {
        return needHideIcon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedHideIcon(boolean needHideIcon) {
        this.needHideIcon = needHideIcon;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
