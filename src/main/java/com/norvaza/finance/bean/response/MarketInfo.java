/*
 * Carries fourteen public String fields, even ones like weight and jumpType, and no methods, so
 * callers must parse numeric text and handle null themselves.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class MarketInfo implements ChartRenderer {
    public String alertRules;
    public String alertTimeOneDay;
    public String broadCastId;
    public String broadCastName;
    public String checkVersion;
    public String imgUrl;
    public String jumpType;
    public String jumpUrl;
    public String marketName;
    public String marketType;
    public String programJumpUrl;
    public String programOriginalId;
    public String teacherId;
    public String weight;

}
