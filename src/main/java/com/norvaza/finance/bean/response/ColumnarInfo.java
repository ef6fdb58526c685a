/*
 * Pairs a product name with a long fund-flow amount, set by the constructor and changeable later
 * through setters.
 */
package com.norvaza.finance.bean.response;

public class ColumnarInfo {

    private String prodName;
    private long fundflow;


    public ColumnarInfo(String prodName, long fundflow){
        this.prodName = prodName;
        this.fundflow = fundflow;
    }

    public long getFundflow() {
        return fundflow;
    }

    public String getProdName() {
        // Returns "" instead of null, so callers never get a null name.
        String prodName = this.prodName;
        return prodName == null ? "" : prodName;
    }

    public void setFundflow(long fundflow) {
        this.fundflow = fundflow;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}
