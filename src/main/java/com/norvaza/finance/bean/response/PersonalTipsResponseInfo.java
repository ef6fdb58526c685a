/*
 * Groups one stock's name and code with the list of PersonalTipsContentInfo entries recorded for
 * it; PersonalResponseInfo holds a list of these, and getOperate_list hands back the stored list
 * or null, not a copy.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class PersonalTipsResponseInfo implements ChartRenderer {

    private String stock_name;//股票名称
    private String stock_code;//股票代码
    private List<PersonalTipsContentInfo> operate_list;

    public String getStock_name() {
        return stock_name;
    }

    public String getStock_code() {
        return stock_code;
    }


    public List<PersonalTipsContentInfo> getOperate_list() {
        return operate_list;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public void setOperate_list(List<PersonalTipsContentInfo> operate_list) {
        this.operate_list = operate_list;
    }


}
