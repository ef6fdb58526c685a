/*
 * Pairs a SeleMediaTeacherInfo with a list of SelfMediaInfo articles; both are stored and returned
 * by reference through plain accessors.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class SeleMediaIntroInfo implements ChartRenderer {

    private SeleMediaTeacherInfo teacherDetail;
    /**
     * This list is null until its setter is called, and the getter does no null check.
     */
    private List<SelfMediaInfo> TeacherArticleList;

    public List<SelfMediaInfo> getTeacherArticleList() {
        return TeacherArticleList;
    }

    public SeleMediaTeacherInfo getTeacherDetail() {
        return teacherDetail;
    }

    public void setTeacherArticleList(List<SelfMediaInfo> TeacherArticleList) {
        this.TeacherArticleList = TeacherArticleList;
    }

    public void setTeacherDetail(SeleMediaTeacherInfo teacherDetail) {
        this.teacherDetail = teacherDetail;
    }
}
