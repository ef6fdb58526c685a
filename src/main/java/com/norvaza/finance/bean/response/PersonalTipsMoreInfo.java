/*
 * Stores a show flag and a stock code. Until set, isShow() reads false and getStock_code() returns
 * null, with no empty-string fallback.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class PersonalTipsMoreInfo implements ChartRenderer {
    private boolean isShow;
    private String stock_code;

    public String getStock_code() {
        return stock_code;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }
}
