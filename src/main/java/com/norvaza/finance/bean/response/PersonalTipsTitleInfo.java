/*
 * Carries a stock's name, code and remarks plus a divider flag that defaults to false; under
 * JavaBeans naming its accessor pair isShowDivider/setShowDivider names the property showDivider,
 * while the field is isShowDivider.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class PersonalTipsTitleInfo implements ChartRenderer {
    private String stock_name;//股票名称
    private String stock_code;
    private String remarks;
    private boolean isShowDivider;

    public String getRemarks() {
        return remarks;
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public boolean isShowDivider() {
        return isShowDivider;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setShowDivider(boolean showDivider) {
        isShowDivider = showDivider;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }
}
