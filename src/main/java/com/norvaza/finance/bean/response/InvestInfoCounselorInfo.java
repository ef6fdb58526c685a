/*
 * Holds one counselor profile as a mutable bean: identity and contact strings, counts and a price
 * as ints, descriptive text in two fields, and specialties in two forms, a single string and a
 * list of nested beans. Setters store values as given and getters return them unchanged, including
 * null, with no defaults, parsing or checks. The nested SpecialtysBean is static and carries an id
 * and name plus three further strings, also stored as given.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.List;

public class InvestInfoCounselorInfo implements ChartRenderer {

    private String certificate_num;
    /**
     * description and descriptionString are independent fields; setting one leaves the other as it
     * was.
     */
    private String description;
    /**
     * tablePrefix and idColumnName appear both here and in SpecialtysBean; the outer and nested
     * copies are separate fields that nothing keeps in step.
     */
    private String tablePrefix;
    private String descriptionString;
    private String type_name;
    private String idColumnName;
    /**
     * Set separately from specialtys; nothing derives the string from the list or the list from
     * the string, so the two can disagree.
     */
    private String specialtyList;
    private int teacher_type;
    /**
     * An int, so it holds whole numbers only; a value such as 9.5 cannot be stored and must be
     * rounded by whoever calls the setter.
     */
    private int questionsPrice;
    /**
     * teacherid and user_id are separate ints that both read 0 until set; nothing here ties one to
     * the other.
     */
    private int teacherid;
    private String title;
    private int popularity_number;
    /**
     * photo, photo_path and user_photo are three independent strings whose getters return null
     * when unset, unlike the empty-string defaults in InnerCommenListInfo.
     */
    private String photo;
    private String photo_path;
    private String user_photo;
    private int user_id;
    private String nickname;
    private String investmentstyle;
    private String phone;
    private String type_ioc;
    /**
     * getSpecialtys returns the same list reference that setSpecialtys stored, so changes through
     * either side are shared.
     */
    private List<SpecialtysBean> specialtys;

    public String getCertificate_num() { return certificate_num; }

    public String getDescription() {
        return description;
    }

    public String getDescriptionString() { return descriptionString; }

    public String getIdColumnName() {
        return idColumnName;
    }

    public String getInvestmentstyle() { return investmentstyle; }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() { return phone; }

    public String getPhoto() { return photo; }

    public String getPhoto_path() { return photo_path; }

    public int getPopularity_number() { return popularity_number; }

    public int getQuestionsPrice() { return questionsPrice; }

    public String getSpecialtyList() { return specialtyList; }

    public List<SpecialtysBean> getSpecialtys() { return specialtys; }

    public String getTablePrefix() { return tablePrefix; }

    public int getTeacher_type() { return teacher_type; }

    public int getTeacherid() { return teacherid; }

    public String getTitle() { return title; }

    public String getType_ioc() { return type_ioc; }

    public String getType_name() {
        return type_name;
    }

    public int getUser_id() { return user_id; }

    public String getUser_photo() { return user_photo; }

    public void setCertificate_num(String certificate_num) { this.certificate_num = certificate_num; }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionString(String descriptionString) { this.descriptionString = descriptionString; }

    public void setIdColumnName(String idColumnName) { this.idColumnName = idColumnName; }

    public void setInvestmentstyle(String investmentstyle) { this.investmentstyle = investmentstyle; }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) { this.phone = phone; }

    public void setPhoto(String photo) { this.photo = photo; }

    public void setPhoto_path(String photo_path) { this.photo_path = photo_path; }

    public void setPopularity_number(int popularity_number) { this.popularity_number = popularity_number; }

    public void setQuestionsPrice(int questionsPrice) {
        this.questionsPrice = questionsPrice;
    }

    public void setSpecialtyList(String specialtyList) { this.specialtyList = specialtyList; }

    public void setSpecialtys(List<SpecialtysBean> specialtys) { this.specialtys = specialtys; }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }

    public void setTeacher_type(int teacher_type) { this.teacher_type = teacher_type; }

    public void setTeacherid(int teacherid) { this.teacherid = teacherid; }

    public void setTitle(String title) { this.title = title; }

    public void setType_ioc(String type_ioc) { this.type_ioc = type_ioc; }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_photo(String user_photo) { this.user_photo = user_photo; }

    /**
     * Static nested class, so it needs no enclosing counselor; it is a different type from
     * MyAdviserInfo.SpecialtysBean despite the same simple name, and has three more fields.
     */
    public static class SpecialtysBean {

        private int id;
        private String name;
        private String idColumnName;
        private String tablePrefix;
        private String sqlOrderBy;

        public int getId() {
            return id;
        }

        public String getIdColumnName() {
            return idColumnName;
        }

        public String getName() {
            return name;
        }

        public String getSqlOrderBy() {
            return sqlOrderBy;
        }

        public String getTablePrefix() {
            return tablePrefix;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdColumnName(String idColumnName) {
            this.idColumnName = idColumnName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSqlOrderBy(String sqlOrderBy) {
            this.sqlOrderBy = sqlOrderBy;
        }

        public void setTablePrefix(String tablePrefix) {
            this.tablePrefix = tablePrefix;
        }
    }
}
