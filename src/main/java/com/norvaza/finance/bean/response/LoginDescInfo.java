/*
 * Holds two public String fields, descriptions and title, and no methods.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class LoginDescInfo implements ChartRenderer {
    public String descriptions;
    public String title;

}
