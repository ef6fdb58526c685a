/*
 * Mutable data holder with eight private fields, each reached through a plain getter and setter
 * that store and return the value unchanged; no method validates, converts or links fields, so a
 * field never set reads back as null for the strings or 0 for the two int fields.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class MessageListInfo implements ChartRenderer {

    private String tablePrefix;
    private int mtype_id;
    private String idColumnName;
    private String mtype_name;
    private String sqlOrderBy;
    private String messageIcon;
    /**
     * The unread count is held as text rather than a number, so a caller must parse it before
     * comparing or adding, and must handle null when it was never set.
     */
    private String unReadCount;
    private int messageType;

    public String getIdColumnName() {
        return idColumnName;
    }

    public String getMessageIcon() {
        return messageIcon;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getMtype_id() {
        return mtype_id;
    }

    public String getMtype_name() {
        return mtype_name;
    }

    public String getSqlOrderBy() {
        return sqlOrderBy;
    }

    public String getTablePrefix() {
        return tablePrefix;
    }

    public String getUnReadCount() {
        return unReadCount;
    }

    public void setIdColumnName(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    public void setMessageIcon(String messageIcon) {
        this.messageIcon = messageIcon;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMtype_id(int mtype_id) {
        this.mtype_id = mtype_id;
    }

    public void setMtype_name(String mtype_name) {
        this.mtype_name = mtype_name;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }
}
