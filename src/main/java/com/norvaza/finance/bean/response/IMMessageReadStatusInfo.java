/*
 * Carries one public int unread flag, which is 0 by default until assigned.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class IMMessageReadStatusInfo implements ChartRenderer {

    public int isMsgUnread;

}
