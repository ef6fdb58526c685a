/*
 * Stores an unread count in noReadNum, exposed through accessors named getUnReadCount and
 * setUnReadCount.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class HomeMsgInfo implements ChartRenderer {
    private int noReadNum;

    public int getUnReadCount() {
        return noReadNum;
    }

    public void setUnReadCount(int unReadCount) {
        noReadNum = unReadCount;
    }
}
