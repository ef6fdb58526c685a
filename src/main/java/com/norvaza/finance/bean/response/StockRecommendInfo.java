/*
 * Mutable bean of fifteen string fields for one profile entry: names, photo path, counts, price,
 * type and contact data. Each getter returns its field as stored, so null passes through when a
 * value was never set. Fields that look numeric, such as answerCount, questionsPrice and sortno,
 * are text too.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 个股推荐/交易员。
 */

public class StockRecommendInfo implements ChartRenderer {

    private String nickname;
    private String photo_path;
    private String answerCount;
    /**
     * A string, not a boolean or enum; the code sets no rule on its values.
     */
    private String liveState;
    private String teacherid;
    private String investmentstyle;
    private String type_ioc;
    private String descriptionString;
    private String type_name;
    private String title;
    /**
     * Text, so it must be converted before any price arithmetic; "9.9" plus "1" as strings
     * concatenates instead of adding.
     */
    private String questionsPrice;
    private String teacher_type;
    /**
     * phone and certificate_num are stored with no format check.
     */
    private String phone;
    private String certificate_num;
    /**
     * A string, so sorting on it is lexical: "10" comes before "9" unless it is parsed to a number
     * first.
     */
    private String sortno;


    public String getAnswerCount() {
        return answerCount;
    }

    public String getCertificate_num() {
        return certificate_num;
    }

    public String getDescriptionString() {
        return descriptionString;
    }

    public String getInvestmentstyle() {
        return investmentstyle;
    }

    public String getLiveState() {
        return liveState;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto_path() {
        return photo_path;
    }

    public String getQuestionsPrice() {
        return questionsPrice;
    }

    public String getSortno() {
        return sortno;
    }

    public String getTeacher_type() {
        return teacher_type;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public String getTitle() {
        return title;
    }

    public String getType_ioc() {
        return type_ioc;
    }

    public String getType_name() {
        return type_name;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public void setCertificate_num(String certificate_num) {
        this.certificate_num = certificate_num;
    }

    public void setDescriptionString(String descriptionString) {
        this.descriptionString = descriptionString;
    }

    public void setInvestmentstyle(String investmentstyle) {
        this.investmentstyle = investmentstyle;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public void setQuestionsPrice(String questionsPrice) {
        this.questionsPrice = questionsPrice;
    }

    public void setSortno(String sortno) {
        this.sortno = sortno;
    }

    public void setTeacher_type(String teacher_type) {
        this.teacher_type = teacher_type;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType_ioc(String type_ioc) {
        this.type_ioc = type_ioc;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
