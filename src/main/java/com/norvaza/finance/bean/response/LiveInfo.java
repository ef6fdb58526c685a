/*
 * Describes one live room entry as a mutable bean implementing ChartRenderer, with room, host and
 * counter fields plus a nested TeacherInfo object. All fields are private and reached only through
 * plain getters and setters, which store and return values with no checks or defaults, so unset
 * Strings and teacher read as null and unset ints as 0. Unlike LiveActiveInfo, gdcount and hdcount
 * are ints here, so values cannot pass between the two classes without a conversion.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class LiveInfo implements ChartRenderer {
    /**
     * String fields start as null and stay null until set; no getter replaces null with an empty
     * string.
     */
    private String certificate_num;
    private String content;
    private String description;
    /**
     * gdcount and hdcount are int counters here, and an unset counter reads as 0, which cannot be
     * told apart from a real zero.
     */
    private int gdcount;
    private int hdcount;
    private int interactive_count;
    private int isAttention;
    private int is_btop;//置顶标志
    private int liveContentCount;
    private String liveLastContent;
    private String live_style;
    private int participate_count;
    /**
     * phonetag_name and tag_img are separate fields, and nothing here ties the name to the image.
     */
    private String phonetag_name;
    private String photo;
    private String photo_path;
    private String pinyininitials;
    private int popularity;
    private int recommendflag;
    private int roomid;
    private String specialty;
    private int status;
    private String tag_img;
    /**
     * teacher holds a reference to another object, and getTeacher returns that same reference, so
     * changes made through it are seen by every holder of this LiveInfo.
     */
    private TeacherInfo teacher;
    private String teacherPhoto;
    private int teacher_type;
    /**
     * teacherid is kept apart from the nested teacher object; setting one does not change the
     * other.
     */
    private int teacherid;
    /**
     * timeString is a preformatted String that is stored and returned as given, with no parsing.
     */
    private String timeString;
    private String title;
    private String todaysubject;
    private String type_ioc;
    private String type_name;

    public String getCertificate_num() {
        return this.certificate_num;
    }

    /**
     * Returns content as stored, null if unset, unlike LearnStockInfo, whose String getters return
     * an empty string instead.
     */
    public String getContent() {
        return this.content;
    }

    public String getDescription() {
        return this.description;
    }

    public int getGdcount() {
        return this.gdcount;
    }

    public int getHdcount() {
        return this.hdcount;
    }

    public int getInteractive_count() {
        return this.interactive_count;
    }

    public int getIsAttention() {
        return this.isAttention;
    }

    /**
     * Returns is_btop as stored, so any int the setter received comes back, not only 0 or 1.
     */
    public int getIs_btop() {
        return this.is_btop;
    }

    public int getLiveContentCount() {
        return this.liveContentCount;
    }

    public String getLiveLastContent() {
        return this.liveLastContent;
    }

    public String getLive_style() {
        return this.live_style;
    }

    public int getParticipate_count() {
        return this.participate_count;
    }

    public String getPhonetag_name() {
        return this.phonetag_name;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getPhoto_path() {
        return this.photo_path;
    }

    public String getPinyininitials() {
        return this.pinyininitials;
    }

    public int getPopularity() {
        return this.popularity;
    }

    public int getRecommendflag() {
        return this.recommendflag;
    }

    public int getRoomid() {
        return this.roomid;
    }

    public String getSpecialty() {
        return this.specialty;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTag_img() {
        return this.tag_img;
    }

    /**
     * Returns null if setTeacher was never called, so callers must check before reading teacher
     * fields.
     */
    public TeacherInfo getTeacher() {
        return this.teacher;
    }

    public String getTeacherPhoto() {
        return this.teacherPhoto;
    }

    public int getTeacher_type() {
        return this.teacher_type;
    }

    public int getTeacherid() {
        return this.teacherid;
    }

    public String getTimeString() {
        return this.timeString;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTodaysubject() {
        return this.todaysubject;
    }

    public String getType_ioc() {
        return this.type_ioc;
    }

    public String getType_name() {
        return this.type_name;
    }

    public void setCertificate_num(String certificate_num) {
        this.certificate_num = certificate_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGdcount(int gdcount) {
        this.gdcount = gdcount;
    }

    public void setHdcount(int hdcount) {
        this.hdcount = hdcount;
    }

    public void setInteractive_count(int interactive_count) {
        this.interactive_count = interactive_count;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setIs_btop(int is_btop) {
        this.is_btop = is_btop;
    }

    public void setLiveContentCount(int liveContentCount) {
        this.liveContentCount = liveContentCount;
    }

    public void setLiveLastContent(String liveLastContent) {
        this.liveLastContent = liveLastContent;
    }

    public void setLive_style(String live_style) {
        this.live_style = live_style;
    }

    public void setParticipate_count(int participate_count) {
        this.participate_count = participate_count;
    }

    public void setPhonetag_name(String phonetag_name) {
        this.phonetag_name = phonetag_name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public void setPinyininitials(String pinyininitials) {
        this.pinyininitials = pinyininitials;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setRecommendflag(int recommendflag) {
        this.recommendflag = recommendflag;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    /**
     * Stores any int as the status, with no range check.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag_img(String tag_img) {
        this.tag_img = tag_img;
    }

    /**
     * Stores the reference passed in, null included; the TeacherInfo is not copied, so later
     * changes to it by the caller show through getTeacher.
     */
    public void setTeacher(TeacherInfo teacherInfo) {
        this.teacher = teacherInfo;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public void setTeacher_type(int teacher_type) {
        this.teacher_type = teacher_type;
    }

    public void setTeacherid(int teacherid) {
        this.teacherid = teacherid;
    }

    /**
     * Accepts any text, null or empty included, and enforces no format.
     */
    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodaysubject(String todaysubject) {
        this.todaysubject = todaysubject;
    }

    public void setType_ioc(String type_ioc) {
        this.type_ioc = type_ioc;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
