/*
 * Holds one click record for statistics: the click time, parent and child page ids, first- and
 * second-level tab icon ids, and a string telling which second-level item was chosen. It is a
 * plain holder with getters and setters and no logic.
 */
package com.norvaza.finance.statistics.bean;

public class ClickInfo {
    /**
     * Boxed Long so the id can stay null until a store assigns one.
     */
    private Long statisId;
    private long clickTime;//点击时间
    private int parantPage;//父级页面
    private int childPage;//子级页面
    private int iconId;//一级tab栏图标
    private int twoIconId;//二级tab图标
    private String contentType;//用于区分选择了哪个二级内容

    public ClickInfo(Long statisId, long clickTime, int parantPage,
            int childPage, int iconId, int twoIconId, String contentType) {
        this.statisId = statisId;
        this.clickTime = clickTime;
        this.parantPage = parantPage;
        this.childPage = childPage;
        this.iconId = iconId;
        this.twoIconId = twoIconId;
        this.contentType = contentType;
    }

    /**
     * Two overloads exist; this one accepts null.
     */
    public void setStatisId(Long statisId) {
        this.statisId = statisId;
    }

    /**
     * The primitive overload autoboxes, so through this path statisId is never null.
     */
    public void setStatisId(long statisId) {
        this.statisId = statisId;
    }

    /**
     * Leaves statisId and contentType null and every numeric field at zero.
     */
    public ClickInfo() {
    }

    public int getChildPage() {
        return this.childPage;
    }

    public long getClickTime() {
        return this.clickTime;
    }

    public String getContentType() {
        return this.contentType;
    }

    public int getIconId() {
        return this.iconId;
    }

    public int getParantPage() {
        return this.parantPage;
    }

    public Long getStatisId() {
        return this.statisId;
    }

    public int getTwoIconId() {
        return this.twoIconId;
    }

    public void setChildPage(int childPage) {
        this.childPage = childPage;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setParantPage(int parantPage) {
        this.parantPage = parantPage;
    }

    public void setTwoIconId(int twoIconId) {
        this.twoIconId = twoIconId;
    }
}
