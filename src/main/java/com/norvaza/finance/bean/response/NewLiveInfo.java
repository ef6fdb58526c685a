/*
 * Mutable holder of seventeen fields (strings, ints, one long and one boolean), each with a plain
 * getter and setter and no logic, so values read back exactly as last set and unset ones stay
 * null, 0 or false.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class NewLiveInfo implements ChartRenderer{

    private String type_ioc;
    private String photo;
    private String type_name;

    private String title;
    private String description;
    /**
     * teacherid is a long while user_id is an int, so copying one into the other needs an explicit
     * narrowing cast that can lose high bits.
     */
    private long teacherid;
    private int teacher_type;
    private int popularity_number;
    private int answerNum;
    private String descriptionString;
    /**
     * Under JavaBeans naming, the accessors isAttention() and setAttention(boolean) describe a
     * property called attention, so tools that bind by bean property see that name, not the field
     * name.
     */
    private boolean isAttention;//是否关注
    private String investment_name;
    private String photo_path;

    private int user_id;
    private String certificate_num;


    /**
     * roomid is an int set only through setRoomid; nothing here derives it from other fields.
     */
    private int roomid;
    public String getTitle() {
        return title;
    }

    /**
     * Declared after a method, yet field position relative to methods has no effect in Java:
     * specialty is an ordinary instance field starting as null.
     */
    private String specialty;

    public String getDescription() {
        return description;
    }

    public long getTeacherid() {
        return teacherid;
    }

    public int getTeacher_type() {
        return teacher_type;
    }

    public String getSpecialty() {
        return specialty;
    }

    public int getPopularity_number() {
        return popularity_number;
    }

    public String getType_ioc() {
        return type_ioc;
    }

    public String getPhoto() {
        return photo;
    }


    public String getType_name() {
        return type_name;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public int getRoomid() {
        return roomid;
    }

    public String getDescriptionString() {
        return descriptionString;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public String getInvestment_name() {
        return investment_name;
    }

    public String getPhoto_path() {
        return photo_path;
    }


    public int getUser_id() {
        return user_id;
    }

    public String getCertificate_num() {
        return certificate_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType_ioc(String type_ioc) {
        this.type_ioc = type_ioc;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setTeacherid(long teacherid) {
        this.teacherid = teacherid;
    }

    public void setTeacher_type(int teacher_type) {
        this.teacher_type = teacher_type;
    }

    public void setPopularity_number(int popularity_number) {
        this.popularity_number = popularity_number;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setDescriptionString(String descriptionString) {
        this.descriptionString = descriptionString;
    }

    /**
     * The parameter is named attention, so no this. prefix is needed to reach the field
     * isAttention.
     */
    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setInvestment_name(String investment_name) {
        this.investment_name = investment_name;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setCertificate_num(String certificate_num) {
        this.certificate_num = certificate_num;
    }
}
