/*
 * Holds navigation-entry data in public fields with no accessors; the int fields start at 0 and
 * the String fields at null until assigned.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class HomeNavigateInfo implements ChartRenderer{

    public int checked;
    public int defaults;
    public int state;
    public int jumpType;
    public String title;
    public String titleSub;
    public String label;
    public String column;
    public String id;
    public String imgUrl;
    public String indexImgUrl;
    public String jumpUrl;
    public String version;
}
