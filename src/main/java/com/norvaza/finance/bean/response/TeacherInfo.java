/*
 * Holds a teacher's profile by extending UserInfo with teacher-specific fields, and implements
 * ChartRenderer. setUserInfo fills the inherited fields from an existing UserInfo, and the teacher
 * fields are then set one by one through their setters. Several String getters and the specialty
 * list getter turn a null field into "" or an empty list instead of returning null; the other
 * getters return the stored value as is. SpecialtysBean is a nested id-and-name pair that makes up
 * the specialty list.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherInfo extends UserInfo implements ChartRenderer{

    /**
     * Public fields are set directly rather than through accessors. teacherId here is a String and
     * is separate from the private int teacherid below, so setting one leaves the other unchanged.
     */
    public String lastTime;
    public String short_description;
    public String teacherId;

    /**
     * Copies each listed inherited field from userInfo into this object by plain assignment, so
     * reference-typed fields end up shared with the source object. A null userInfo throws
     * NullPointerException on the first read. Inherited fields not listed here keep their current
     * values, so a field added to UserInfo must also be added here to be carried over.
     */
    public void setUserInfo(UserInfo userInfo){
        this.nickName=userInfo.nickName;
        this.username=userInfo.username;
        this.password=userInfo.password;
        this.phone=userInfo.phone;
        this.email=userInfo.email;
        this.sex=userInfo.sex;
        this.job=userInfo.job;
        this.qq=userInfo.qq;
        this.create_time=userInfo.create_time;
        this.funds=userInfo.funds;
        this.investment_style =userInfo.investment_style;
        this.market_time=userInfo.market_time;
        this.photo=userInfo.photo;
        this.provinceid =userInfo.provinceid;
        this.cityid =userInfo.cityid;
        this.areaid =userInfo.areaid;
        this.isteacher =userInfo.isteacher;
        this.note=userInfo.note;
        this.birthdayStr=userInfo.birthdayStr;
        this.fundsName=userInfo.fundsName;
        this.investment_styleName=userInfo.investment_styleName;
        this.photo_path=userInfo.photo_path;
        this.cityname=userInfo.cityname;
        this.provincename=userInfo.provincename;
    }

    private int answerCount;
    private int teacherid;
    private String userphoto;
    private String title;
    private String type_name;
    private String type_ioc;
    private String investmentstyle;
    private int isInvitation;

    private String certificate_num;
    private String investment_name;
    private String founds_name;
    private int liveState;
    private String id;
    private int teacher_type;

    private String descriptionString;
    private int popularity_number;
    private long popularity;
    private long questionsPrice;
    private int influential;
    private String description;
    private ArrayList<Integer> pidList;
    private List<SpecialtysBean> specialtys;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Starts false, the same as Java's default; isAttention below has no initializer and also
     * starts false.
     */
    private boolean isSelect= false;

    private boolean isAttention;

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public String getCertificate_num() {
        return certificate_num;
    }

    public void setCertificate_num(String certificate_num) {
        this.certificate_num = certificate_num;
    }

    /**
     * Returns an empty string instead of null when unset. getFounds_name, getDescriptionString,
     * getDescription, getInvestmentstyle and getTitle use the same fallback, while the remaining
     * String getters can return null.
     */
    public String getInvestment_name() {
        return investment_name==null?"":investment_name;
    }

    public void setInvestment_name(String investment_name) {
        this.investment_name = investment_name;
    }

    public String getFounds_name() {
        return founds_name==null?"":founds_name;
    }

    public void setFounds_name(String founds_name) {
        this.founds_name = founds_name;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTeacher_type() {
        return teacher_type;
    }

    public void setTeacher_type(int teacher_type) {
        this.teacher_type = teacher_type;
    }

    public String getDescriptionString() {
        return descriptionString==null?"":descriptionString;
    }

    public void setDescriptionString(String descriptionString) {
        this.descriptionString = descriptionString;
    }

    public int getPopularity_number() {
        return popularity_number;
    }

    public void setPopularity_number(int popularity_number) {
        this.popularity_number = popularity_number;
    }

    public long getPopularity() {
        return popularity;
    }

    public void setPopularity(long popularity) {
        this.popularity = popularity;
    }

    public long getQuestionsPrice() {
        return questionsPrice;
    }

    public void setQuestionsPrice(long questionsPrice) {
        this.questionsPrice = questionsPrice;
    }

    public int getInfluential() {
        return influential;
    }

    public void setInfluential(int influential) {
        this.influential = influential;
    }

    public String getDescription() {
        return description==null?"":description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, or null if it was never set; unlike getSpecialtys it has no
     * empty fallback.
     */
    public ArrayList<Integer> getPidList() {
        return pidList;
    }

    public void setPidList(ArrayList<Integer> pidList) {
        this.pidList = pidList;
    }

    public String getInvestmentstyle() {
        return investmentstyle==null?"":investmentstyle;
    }

    public void setInvestmentstyle(String investmentstyle) {
        this.investmentstyle = investmentstyle;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_ioc() {
        return type_ioc;
    }

    public void setType_ioc(String type_ioc) {
        this.type_ioc = type_ioc;
    }


    public int getIsInvitation() {
        return isInvitation;
    }

    public void setIsInvitation(int isInvitation) {
        this.isInvitation = isInvitation;
    }

    /**
     * When specialtys is null, each call returns a new empty ArrayList that is not stored in the
     * field, so anything added to it is lost; call setSpecialtys to keep a list. Example: with no
     * list set, getSpecialtys().add(x) followed by getSpecialtys().size() gives 0.
     */
    public List<SpecialtysBean> getSpecialtys() {
        return specialtys==null?new ArrayList<SpecialtysBean>():specialtys;
    }

    public void setSpecialtys(List<SpecialtysBean> specialtys) {
        this.specialtys = specialtys;
    }

    /**
     * The int id, kept apart from the public String teacherId field.
     */
    public int getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(int teacherid) {
        this.teacherid = teacherid;
    }

    /**
     * Serializable id-and-name pair. Its accessors are plain with no null fallback, so getName can
     * return null.
     */
    public static class SpecialtysBean implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
