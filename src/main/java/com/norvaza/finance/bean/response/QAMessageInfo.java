/*
 * Groups one question, held as a QuestionInfo, with its list of AnswerInfo replies and a few
 * identifiers. The bean only stores what its setters receive and returns the same references.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

/**
 * Description: 问答信息
 */
public class QAMessageInfo implements ChartRenderer {
    private List<AnswerInfo> answerArray;
    /**
     * This count is a string set separately from answerArray, so nothing here keeps it equal to
     * the list size.
     */
    private String answerCount;
    private String noteid;
    private QuestionInfo questionInfo;
    private String teacherid;

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public List<AnswerInfo> getAnswerArray() {
        return answerArray;
    }

    public String getAnswerCount() {
        return answerCount;
    }

    public String getNoteid() {
        return noteid;
    }

    public QuestionInfo getQuestionInfo() {
        return questionInfo;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setAnswerArray(List<AnswerInfo> answerArray) {
        this.answerArray = answerArray;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public void setNoteid(String noteid) {
        this.noteid = noteid;
    }

    public void setQuestionInfo(QuestionInfo questionInfo) {
        this.questionInfo = questionInfo;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }
}
