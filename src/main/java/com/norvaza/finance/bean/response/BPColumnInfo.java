/*
 * Describes one column entry with an image, a name, a corner mark and table-related strings. Only
 * getCornerMark changes what it returns, mapping null to an empty string; every other getter
 * returns the stored value as is.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class BPColumnInfo implements ChartRenderer {

    private String columnImg;
    private String columnName;
    /**
     * dr and id are primitive ints and read as 0 when never set.
     */
    private int dr;
    private int id;

    private String cornerMark;
    private String idColumnName;
    /**
     * sqlOrderBy, tablePrefix and idColumnName are stored and returned unchanged, with no checks
     * in this class.
     */
    private String sqlOrderBy;
    private String tablePrefix;

    public String getColumnImg() {
        return columnImg;
    }

    public String getColumnName() {
        return columnName;
    }

    public int getDr() {
        return dr;
    }

    public int getId() {
        return id;
    }

    public String getCornerMark() {
        return cornerMark == null ? "" : cornerMark;
    }

    public String getIdColumnName() {
        return idColumnName;
    }

    public String getSqlOrderBy() {
        return sqlOrderBy;
    }

    public String getTablePrefix() {
        return tablePrefix;
    }

    public void setColumnImg(String columnImg) {
        this.columnImg = columnImg;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setCornerMark(String cornerMark) {
        this.cornerMark = cornerMark;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdColumnName(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }
}
