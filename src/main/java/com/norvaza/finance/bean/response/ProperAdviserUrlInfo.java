/*
 * Carries three values, a text detail, an int show flag and an int product id, through plain
 * getters and setters that store and return them unchanged.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class ProperAdviserUrlInfo implements ChartRenderer {

    private String chatDetail;
    private int isShow;
    private int productId;

    public String getChatDetail() {
        return chatDetail;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getProductId() {
        return productId;
    }

    public void setChatDetail(String chatDetail) {
        this.chatDetail = chatDetail;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
