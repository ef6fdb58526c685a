/*
 * Holds the string results of one operation: check code, entrust numbers, result text and trade
 * account.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class SimulateOperationResultInfo implements ChartRenderer {


    public String checkCode;
    public String entrustNo;
    public String resultInfo;
    public String tradeAccount;
    public String xtEntrustNo;
}
