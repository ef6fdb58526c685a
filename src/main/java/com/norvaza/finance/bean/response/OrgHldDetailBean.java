/*
 * Holds a holder name, a detail string and an org code, with plain accessors that return null for
 * unset fields.
 */
package com.norvaza.finance.bean.response;

public class OrgHldDetailBean {

    private String holderName;
    private String hldDetail;
    private String orgCode;

    public String getHldDetail() {
        return hldDetail;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setHldDetail(String hldDetail) {
        this.hldDetail = hldDetail;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    @Override
    public String toString() {
        // Quotes each String; a null field shows as 'null', e.g. holderName='null', since
        // concatenation turns null into that text.
        return "OrgHldDetailBean{" +
                "holderName='" + holderName + '\'' +
                ", hldDetail='" + hldDetail + '\'' +
                ", orgCode='" + orgCode + '\'' +
                '}';
    }
}
