/*
 * Holds the fields of a single question: who asked it, the text, timing, a related stock and the
 * answering teacher. Each field is a plain property read and written through its own getter and
 * setter with no parsing, defaults or checks, so unset strings stay null and userRole stays 0.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * Description: 问答信息
 */
public class QuestionInfo implements ChartRenderer {
    /**
     * These three flag-like fields are strings, not booleans or ints, so callers must compare
     * their text rather than test them directly.
     */
    private String is_inside;
    private String is_reply;
    private String isteacher;

    private String nickname;
    /**
     * Stored on its own; nothing in this class ties it to the noteid held by an enclosing
     * QAMessageInfo.
     */
    private String noteid;
    private String photo_path;
    private String questioncontent;

    /**
     * Price and time both arrive as strings and are returned unparsed, so any arithmetic or date
     * handling must convert them first.
     */
    private String questionsPrice;
    private String questiontime;
    private String stockcode;
    private String stockname;

    /**
     * Teacher id, name and photo are independent of the isteacher flag above; setting one does not
     * change the others.
     */
    private String teacherId;
    private String teacherName;
    private String teacherPhoto;
    /**
     * This is the only numeric field in the class, so unlike the string fields it can never be
     * null and defaults to 0.
     */
    private int userRole;
    private String username;

    public String getIs_inside() {
        return is_inside;
    }

    public String getIs_reply() {
        return is_reply;
    }

    public String getIsteacher() {
        return isteacher;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNoteid() {
        return noteid;
    }

    public String getPhoto_path() {
        return photo_path;
    }

    public String getQuestioncontent() {
        return questioncontent;
    }

    public String getQuestionsPrice() {
        return questionsPrice;
    }

    public String getQuestiontime() {
        return questiontime;
    }

    public String getStockcode() {
        return stockcode;
    }

    public String getStockname() {
        return stockname;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getUsername() {
        return username;
    }

    public void setIs_inside(String is_inside) {
        this.is_inside = is_inside;
    }

    public void setIs_reply(String is_reply) {
        this.is_reply = is_reply;
    }

    public void setIsteacher(String isteacher) {
        this.isteacher = isteacher;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNoteid(String noteid) {
        this.noteid = noteid;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public void setQuestioncontent(String questioncontent) {
        this.questioncontent = questioncontent;
    }

    public void setQuestionsPrice(String questionsPrice) {
        this.questionsPrice = questionsPrice;
    }

    public void setQuestiontime(String questiontime) {
        this.questiontime = questiontime;
    }

    public void setStockcode(String stockcode) {
        this.stockcode = stockcode;
    }

    public void setStockname(String stockname) {
        this.stockname = stockname;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
