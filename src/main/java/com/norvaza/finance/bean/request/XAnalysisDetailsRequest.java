/*
 * Request holding a stockId and an optional date; the one-argument constructor leaves date null.
 */
package com.norvaza.finance.bean.request;

public class XAnalysisDetailsRequest {

    public String stockId;

    public String date;

    public XAnalysisDetailsRequest(String stockId){
        this.stockId = stockId;
    }

    public XAnalysisDetailsRequest(String stockId,String date){
        this.stockId = stockId;
        this.date = date;
    }
}
