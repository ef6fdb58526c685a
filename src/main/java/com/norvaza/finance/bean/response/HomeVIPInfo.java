/*
 * Holds one image reference string, exposed through accessors named after the underscored field.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class HomeVIPInfo implements ChartRenderer{

    private String img_url_app;

    public String getImg_url_app() {
        return img_url_app;
    }

    public void setImg_url_app(String img_url_app) {
        this.img_url_app = img_url_app;
    }

}
