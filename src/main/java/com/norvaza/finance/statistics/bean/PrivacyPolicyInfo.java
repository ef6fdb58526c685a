/*
 * Records a privacy policy answer as an int flag against a statistics id, with plain getters and
 * setters.
 */
package com.norvaza.finance.statistics.bean;

public class PrivacyPolicyInfo {
    private Long statisId;
    private int isAgree;//0否，1是

    /**
     * isAgree defaults to 0 here, which by the field's convention reads as not agreed.
     */
    public PrivacyPolicyInfo() {
    }

    public PrivacyPolicyInfo(Long statisId, int isAgree) {
        this.statisId = statisId;
        this.isAgree = isAgree;
    }

    public int getIsAgree() {
        return this.isAgree;
    }

    public Long getStatisId() {
        return this.statisId;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public void setStatisId(Long statisId) {
        this.statisId = statisId;
    }
}
