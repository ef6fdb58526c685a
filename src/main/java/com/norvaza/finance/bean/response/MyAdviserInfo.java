/*
 * Holds one adviser profile together with read-state fields as a mutable bean: contact and profile
 * strings, ints for counts, flags and ids, and specialties in two forms, a string and a list of
 * nested beans. Setters store values as given and getters return them unchanged, so unset strings
 * and the list read null and unset ints read 0. No method derives, validates or links one field to
 * another.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class MyAdviserInfo implements ChartRenderer {

    private int popularity_number;
    /**
     * isRead, contentType and sex are plain ints with no range check; any int, negatives included,
     * is kept exactly as given.
     */
    private int isRead;
    private int contentType;
    /**
     * readTime and market_time are strings; nothing here parses them, so their format is set by
     * whoever fills the bean.
     */
    private String readTime;
    private int teacherid;
    /**
     * specialtyList and specialtys are independent; updating one leaves the other unchanged, so
     * they can disagree.
     */
    private String specialtyList;
    private String readContent;
    private String nickname;
    private String photo;
    private String email;
    private String photo_path;
    private String phone;
    private String description;
    private String qq;
    private String market_time;
    private int sex;
    private String title;
    /**
     * Kept apart from description; each has its own setter and neither is built from the other.
     */
    private String descriptionString;
    /**
     * An int separate from teacherid and user_id; nothing here compares or copies between them.
     */
    private int attent_sinceid;
    private String certificate_num;
    /**
     * getSpecialtys returns the stored list itself, not a copy, so changes made through it show in
     * this bean.
     */
    private List<SpecialtysBean> specialtys;
    private int user_id;
    private String investmentstyle;

    public int getAttent_sinceid() {
        return attent_sinceid;
    }

    public String getCertificate_num() {
        return certificate_num;
    }

    public int getContentType() {
        return contentType;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionString() {
        return descriptionString;
    }

    public String getEmail() {
        return email;
    }

    public String getInvestmentstyle() {
        return investmentstyle;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getMarket_time() {
        return market_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhoto_path() {
        return photo_path;
    }

    public int getPopularity_number() {
        return popularity_number;
    }

    public String getQq() {
        return qq;
    }

    public String getReadContent() {
        return readContent;
    }

    public String getReadTime() {
        return readTime;
    }

    public int getSex() {
        return sex;
    }

    public String getSpecialtyList() {
        return specialtyList;
    }

    public List<SpecialtysBean> getSpecialtys() {
        return specialtys;
    }

    public int getTeacherid() {
        return teacherid;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAttent_sinceid(int attent_sinceid) {
        this.attent_sinceid = attent_sinceid;
    }

    public void setCertificate_num(String certificate_num) {
        this.certificate_num = certificate_num;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionString(String descriptionString) {
        this.descriptionString = descriptionString;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvestmentstyle(String investmentstyle) {
        this.investmentstyle = investmentstyle;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMarket_time(String market_time) {
        this.market_time = market_time;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public void setPopularity_number(int popularity_number) {
        this.popularity_number = popularity_number;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setReadContent(String readContent) {
        this.readContent = readContent;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSpecialtyList(String specialtyList) {
        this.specialtyList = specialtyList;
    }

    public void setSpecialtys(List<SpecialtysBean> specialtys) {
        this.specialtys = specialtys;
    }

    public void setTeacherid(int teacherid) {
        this.teacherid = teacherid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Static nested class with only a name and id; it is a different type from
     * InvestInfoCounselorInfo.SpecialtysBean, so a list of one cannot be passed where the other is
     * expected without copying each item.
     */
    public static class SpecialtysBean {

        private String name;
        private int id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
