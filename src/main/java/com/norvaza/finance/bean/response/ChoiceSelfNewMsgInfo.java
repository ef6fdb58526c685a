/*
 * Holds three int read states for a ChartRenderer, one each for news, notices and reports, with
 * plain accessors. Each defaults to 0 when never set, and this class gives no meaning to specific
 * values.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class ChoiceSelfNewMsgInfo implements ChartRenderer {
    private int newsReadState;
    private int noticeReadState;
    private int reportReadState;

    public int getNewsReadState() {
        return newsReadState;
    }

    public int getNoticeReadState() {
        return noticeReadState;
    }

    public int getReportReadState() {
        return reportReadState;
    }

    public void setNewsReadState(int newsReadState) {
        this.newsReadState = newsReadState;
    }

    public void setNoticeReadState(int noticeReadState) {
        this.noticeReadState = noticeReadState;
    }

    public void setReportReadState(int reportReadState) {
        this.reportReadState = reportReadState;
    }
}
