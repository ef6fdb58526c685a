/*
 * Serializable record of one answer: its text, time, author, photo and answer paths, adoption
 * flag, and the ids tying it to a user and a teacher. Every field is a String, so the flag and the
 * ids are not parsed or range-checked here.
 */
package com.norvaza.finance.bean.response;

import java.io.Serializable;

public class AnswerInfo implements Serializable {
    private String answercontent;
    private String answertime;
    private String photo_path;
    private String answer_path;
    private String answerusername;
    private String note_type;
    /**
     * is_adopt is a string, not a boolean, so callers must compare its text to read it as a flag.
     */
    private String is_adopt;
    /**
     * answerid, answeruserid and teacherid are all Strings held as given; no id is checked for
     * null or format.
     */
    private String answerid;
    private String answeruserid;
    private String teacherid;
    /**
     * ansertimeStr and answerContentStr are stored apart from answertime and answercontent.
     * Setting one of a pair leaves the other unchanged, so a display string can go stale if only
     * the raw value is updated.
     */
    private String ansertimeStr;
    private String answerContentStr;

    public String getAnswercontent() {
        return answercontent;
    }

    public void setAnswercontent(String answercontent) {
        this.answercontent = answercontent;
    }

    public String getAnswertime() {
        return answertime;
    }

    public void setAnswertime(String answertime) {
        this.answertime = answertime;
    }

    public String getPhoto_path() {
        return photo_path;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public String getAnswer_path() {
        return answer_path;
    }

    public void setAnswer_path(String answer_path) {
        this.answer_path = answer_path;
    }

    public String getAnswerusername() {
        return answerusername;
    }

    public void setAnswerusername(String answerusername) {
        this.answerusername = answerusername;
    }

    public String getNote_type() {
        return note_type;
    }

    public void setNote_type(String note_type) {
        this.note_type = note_type;
    }

    public String getIs_adopt() {
        return is_adopt;
    }

    public void setIs_adopt(String is_adopt) {
        this.is_adopt = is_adopt;
    }

    public String getAnswerid() {
        return answerid;
    }

    public void setAnswerid(String answerid) {
        this.answerid = answerid;
    }

    public String getAnsweruserid() {
        return answeruserid;
    }

    public void setAnsweruserid(String answeruserid) {
        this.answeruserid = answeruserid;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getAnsertimeStr() {
        return ansertimeStr;
    }

    public void setAnsertimeStr(String ansertimeStr) {
        this.ansertimeStr = ansertimeStr;
    }

    public String getAnswerContentStr() {
        return answerContentStr;
    }

    public void setAnswerContentStr(String answerContentStr) {
        this.answerContentStr = answerContentStr;
    }
}
