/*
 * Describes one plate: names and codes, fund-flow totals, change rates and net turnover. Every
 * String getter returns "" in place of null, while numeric fields are returned as stored and read
 * 0 when unset.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class PlateInfo implements ChartRenderer {


    private String firstStockName;
    /**
     * fundflow, fundflowIn and fundflowOut are independent longs, and the class enforces no
     * relation between them.
     */
    private long fundflow;
    private long fundflowIn;
    private long fundflowOut;
    /**
     * min5Chgpct and pxChangeRate are doubles stored as given, with no scaling or rounding
     * applied.
     */
    private double min5Chgpct;
    private String prodCode;
    private String prodName;
    private double pxChangeRate;
    /**
     * riseFirstGrpCode and riseFirstGrpName are set separately, so one can be missing (read back
     * as "") while the other is present.
     */
    private String riseFirstGrpCode;
    private String riseFirstGrpName;
    /**
     * totalNetTurnover is stored with no link to the fund-flow fields.
     */
    private long totalNetTurnover;

    public String getFirstStockName() {
        // Because null becomes "", callers cannot tell an unset name from an empty one.
        return firstStockName == null ? "" : firstStockName;
    }

    public long getFundflow() {
        return fundflow;
    }

    public long getFundflowIn() {
        return fundflowIn;
    }

    public long getFundflowOut() {
        return fundflowOut;
    }

    public double getMin5Chgpct() {
        return min5Chgpct;
    }

    public String getProdCode() {
        // Same fallback: an unset code reads as "", so in a map keyed by code it collides with an
        // entry whose code is empty.
        return prodCode == null ? "" : prodCode;
    }

    public String getProdName() {
        return prodName == null ? "" : prodName;
    }

    public double getPxChangeRate() {
        return pxChangeRate;
    }

    public String getRiseFirstGrpCode() {
        return riseFirstGrpCode == null ? "" : riseFirstGrpCode;
    }

    public String getRiseFirstGrpName() {
        return riseFirstGrpName == null ? "" : riseFirstGrpName;
    }

    public long getTotalNetTurnover() {
        return totalNetTurnover;
    }

    public void setFirstStockName(String firstStockName) {
        this.firstStockName = firstStockName;
    }

    public void setFundflow(long fundflow) {
        this.fundflow = fundflow;
    }

    public void setFundflowIn(long fundflowIn) {
        this.fundflowIn = fundflowIn;
    }

    public void setFundflowOut(long fundflowOut) {
        this.fundflowOut = fundflowOut;
    }

    public void setMin5Chgpct(double min5Chgpct) {
        this.min5Chgpct = min5Chgpct;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setPxChangeRate(double pxChangeRate) {
        this.pxChangeRate = pxChangeRate;
    }

    public void setRiseFirstGrpCode(String riseFirstGrpCode) {
        this.riseFirstGrpCode = riseFirstGrpCode;
    }

    public void setRiseFirstGrpName(String riseFirstGrpName) {
        this.riseFirstGrpName = riseFirstGrpName;
    }

    public void setTotalNetTurnover(long totalNetTurnover) {
        this.totalNetTurnover = totalNetTurnover;
    }


}
