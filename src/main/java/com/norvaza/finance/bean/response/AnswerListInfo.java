/*
 * Pairs a list of QAMessageInfo entries with a list of StockRecommendInfo entries. Both lists are
 * returned as the same references that were set, and they stay null until set.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class AnswerListInfo implements ChartRenderer {

    private List<QAMessageInfo> newNoteList;
    private List<StockRecommendInfo> sortNoTeacherList;

    public List<QAMessageInfo> getNewNoteList() {
        return newNoteList;
    }

    public List<StockRecommendInfo> getSortNoTeacherList() {
        return sortNoTeacherList;
    }

    public void setNewNoteList(List<QAMessageInfo> newNoteList) {
        this.newNoteList = newNoteList;
    }

    public void setSortNoTeacherList(List<StockRecommendInfo> sortNoTeacherList) {
        this.sortNoTeacherList = sortNoTeacherList;
    }
}
