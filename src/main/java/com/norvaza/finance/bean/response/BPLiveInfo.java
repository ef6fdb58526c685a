/*
 * Wraps a single int isShow, supplied by the only constructor and changeable later through
 * setIsShow.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class BPLiveInfo implements ChartRenderer {

    private int isShow;

    public BPLiveInfo(int isShow){
        this.isShow = isShow;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
