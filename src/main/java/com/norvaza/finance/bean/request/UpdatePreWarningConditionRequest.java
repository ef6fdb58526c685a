/*
 * Price alert payload for one stock. The constructor fills the stock identity and four alert
 * bounds, while sourceApp and sourceDataType keep their field defaults.
 */
package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

public class UpdatePreWarningConditionRequest extends TokenRequest {

    /**
     * sourceApp : yngpapp
     * sourceDataType : 1
     * stockName : 测试股票
     * stockCode : 123456
     * alertPriceHigh : 14.00
     * alertPriceLow : 9.20
     * alertPriceChgUp : 10%
     * alertPriceChgDown : 10%
     * stockId : 0001231
     */

    public String sourceApp = "yngpapp";
    /**
     * This field is boxed, so callers could set it to null, but no constructor changes it from 1.
     */
    public Integer sourceDataType = 1;
    public String stockName;
    public String stockCode;
    /**
     * Thresholds are sent as strings: the change bounds take a percent form such as 10%, and the
     * price bounds take plain decimals such as 14.00.
     */
    public String alertPriceHigh;
    public String alertPriceLow;
    public String alertPriceChgUp;
    public String alertPriceChgDown;
    public Integer stockId;

    public UpdatePreWarningConditionRequest(String stockName, String stockCode,
                                            String alertPriceHigh, String alertPriceLow,
                                            String alertPriceChgUp, String alertPriceChgDown,
                                            Integer stockId) {
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.alertPriceHigh = alertPriceHigh;
        this.alertPriceLow = alertPriceLow;
        this.alertPriceChgUp = alertPriceChgUp;
        this.alertPriceChgDown = alertPriceChgDown;
        this.stockId = stockId;
    }
}
