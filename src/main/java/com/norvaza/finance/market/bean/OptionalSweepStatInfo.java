/*
 * Holds four statistics as strings, with public fields plus accessors that add no logic. Any
 * numeric parsing or formatting is left to callers.
 */
package com.norvaza.finance.market.bean;

public class OptionalSweepStatInfo {

    public String highRiskCount;
    /**
     * Stored as text; nothing here checks that it is numeric or within any range.
     */
    public String highRiskPer;
    public String optCount;
    public String riskCount;

    public String getHighRiskCount() {
        return highRiskCount;
    }

    public String getHighRiskPer() {
        return highRiskPer;
    }

    public String getOptCount() {
        return optCount;
    }

    public String getRiskCount() {
        return riskCount;
    }

    public void setHighRiskCount(String highRiskCount) {
        this.highRiskCount = highRiskCount;
    }

    public void setHighRiskPer(String highRiskPer) {
        this.highRiskPer = highRiskPer;
    }

    public void setOptCount(String optCount) {
        this.optCount = optCount;
    }

    public void setRiskCount(String riskCount) {
        this.riskCount = riskCount;
    }
}
