/*
 * Mutable record of six fields: three integers, a name and two dates held as strings. Each field
 * has its own getter and setter with no checks, and toString lists all six.
 */
package com.norvaza.finance.bean.response;

public class PreIPOBean {
    private int addNum;
    private int holdNum;
    private String name;
    private String declareDate;
    private String endDate;
    private int bullStock;

    public int getAddNum() {
        return addNum;
    }

    public int getBullStock() {
        return bullStock;
    }

    /**
     * Dates are kept as whatever text was set; nothing here parses or validates them.
     */
    public String getDeclareDate() {
        return declareDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getHoldNum() {
        return holdNum;
    }

    public String getName() {
        return name;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public void setBullStock(int bullStock) {
        this.bullStock = bullStock;
    }

    public void setDeclareDate(String declareDate) {
        this.declareDate = declareDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHoldNum(int holdNum) {
        this.holdNum = holdNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Text fields appear inside single quotes and integers appear bare; with name unset the
        // output reads name='null', because string concatenation turns a null reference into the
        // text null.
        return "PreIPOBean{" +
                "addNum=" + addNum +
                ", holdNum=" + holdNum +
                ", name='" + name + '\'' +
                ", declareDate='" + declareDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", bullStock=" + bullStock +
                '}';
    }
}
