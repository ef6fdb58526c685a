/*
 * Pairs a statistics id with one string of norm list data; getters and setters only.
 */
package com.norvaza.finance.statistics.bean;

public class NormInfo {
    /**
     * Nullable until set; the no-arg constructor leaves it null.
     */
    private Long statisId;
    private String normListString;//规范字符串

    public NormInfo() {
    }

    public NormInfo(Long statisId, String normListString) {
        this.statisId = statisId;
        this.normListString = normListString;
    }

    public String getNormListString() {
        return this.normListString;
    }

    public Long getStatisId() {
        return this.statisId;
    }

    public void setNormListString(String normListString) {
        this.normListString = normListString;
    }

    public void setStatisId(Long statisId) {
        this.statisId = statisId;
    }

}
