/*
 * Holds a numeric time and a text form; nothing keeps them in sync.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class ServerNowTimeInfo implements ChartRenderer {

    public long time;

    public String timeStr;
}
