/*
 * Wraps a total kept as a String and a list of PersonalTipsResponseInfo entries; getData returns
 * the stored list itself, or null if setData was never called.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class PersonalResponseInfo implements ChartRenderer {
    private String total;
    private List<PersonalTipsResponseInfo> data;

    public List<PersonalTipsResponseInfo> getData() {
        return data;
    }


    public String getTotal() {
        return total;
    }

    public void setData(List<PersonalTipsResponseInfo> data) {
        this.data = data;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
