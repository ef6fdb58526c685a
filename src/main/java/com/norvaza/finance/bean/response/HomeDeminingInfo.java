/*
 * Public-field ChartRenderer holding stock, risk, user and total counts, all 0 by default, plus a
 * pageList of DeminingListInfo rows.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class HomeDeminingInfo implements ChartRenderer {

    public int stkCount;
    public int stkRiskCount;
    public int userStkCount;
    public int userRiskStkCount;
    public int totalCount;
    public List<DeminingListInfo> pageList;
}
