/*
 * Holds a tip's type, operate content, title, pool info and operate status, plus three display
 * flags that start false. Object getters return null for unset parts. Under JavaBean naming, the
 * flag properties are divider, hasOutContent and inHeader.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class PersonalTipsInfoV2 implements ChartRenderer {
    private int type;
    /**
     * contentInfo is a PersonalTipsOperateInfo here, not the PersonalTipsContentInfo used by
     * PersonalTipsInfo, so the two classes cannot share content objects.
     */
    private PersonalTipsOperateInfo contentInfo;
    private PersonalTipsTitleInfo titleInfo;
    private int operateStatus;
    private PersonalTipsPoolInfo poolInfo;
    /**
     * These false initializers match Java's default, so each flag reads false until its setter
     * runs.
     */
    private boolean isInHeader = false;
    private boolean hasOutContent= false;
    private boolean isDivider =false;

    public PersonalTipsOperateInfo getContentInfo() {
        return contentInfo;
    }

    public int getOperateStatus() {
        return operateStatus;
    }

    public PersonalTipsPoolInfo getPoolInfo() {
        return poolInfo;
    }

    public PersonalTipsTitleInfo getTitleInfo() {
        return titleInfo;
    }

    public int getType() {
        return type;
    }

    public boolean isDivider() {
        return isDivider;
    }

    public boolean isHasOutContent() {
        return hasOutContent;
    }

    public boolean isInHeader() {
        return isInHeader;
    }

    public void setContentInfo(PersonalTipsOperateInfo contentInfo) {
        this.contentInfo = contentInfo;
    }

    public void setDivider(boolean divider) {
        // The parameter is named divider, which differs from the field isDivider, so the
        // assignment reaches the field without this.
        isDivider = divider;
    }

    public void setHasOutContent(boolean hasOutContent) {
        this.hasOutContent = hasOutContent;
    }

    public void setInHeader(boolean inHeader) {
        isInHeader = inHeader;
    }

    public void setOperateStatus(int operateStatus) {
        this.operateStatus = operateStatus;
    }

    public void setPoolInfo(PersonalTipsPoolInfo poolInfo) {
        this.poolInfo = poolInfo;
    }

    public void setTitleInfo(PersonalTipsTitleInfo titleInfo) {
        this.titleInfo = titleInfo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
