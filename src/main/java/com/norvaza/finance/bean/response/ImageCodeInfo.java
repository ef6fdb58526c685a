/*
 * Holds one image string behind a getter and setter; it stays null until set and is not decoded
 * here.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class ImageCodeInfo implements ChartRenderer{

    private String imageStr;

    public String getImageStr() {
        return imageStr;
    }

    public void setImageStr(String imageStr) {
        this.imageStr = imageStr;
    }
}
