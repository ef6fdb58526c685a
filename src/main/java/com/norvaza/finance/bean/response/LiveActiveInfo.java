/*
 * Describes one live room with its host, schedule, counters and display fields as a Serializable
 * bean. Every field is public and also has a plain getter and setter, so direct field access and
 * the accessors read and write the same storage with no checks or defaults. Unset String fields
 * read as null and unset ints as 0, and toString prints both as they are. Several counts, such as
 * gdcount and hdcount, are kept as Strings, so numeric use needs parsing by the caller.
 */
package com.norvaza.finance.bean.response;

import java.io.Serializable;

/**
 * 直播活跃信息
 */
public class LiveActiveInfo implements Serializable {
    /**
     * Fields are public and mutable, so any code holding the object can change them without going
     * through the setters; nothing here keeps related fields such as photo and photo_path
     * consistent.
     */
    public String announcement;
    public int attentionnumber;
    /**
     * certificate_num is held as a String, so leading zeros or letters survive unchanged.
     */
    public String certificate_num;
    public String content;
    public String createtime;
    public String description;
    /**
     * gdcount is a String here, unlike the int counters around it; a caller using it as a number
     * has to parse it and handle null or non-numeric text first.
     */
    public String gdcount;
    public String hdcount;//互动数
    /**
     * interactive_count is a separate int from hdcount; the two are set independently and nothing
     * here keeps them equal.
     */
    public int interactive_count;
    /**
     * isAttention and is_vip are ints rather than booleans, so any value the setter receives is
     * stored, not only 0 or 1.
     */
    public int isAttention;
    public int is_vip;
    public String lastSubject;//最新话题
    public int liveContentCount;//直播数
    public String liveLastContent;
    public String live_style;//直播风格
    public int opinion;//观点
    public int ordernumber;//排名
    public int participate_count;//参与人数
    /**
     * periodicalid is a String even though roomid and teacherid are ints, so comparing ids across
     * these fields needs a conversion.
     */
    public String periodicalid;//期刊id
    public String phone;//老师电话
    public String photo;//直播间图片
    public String photo_path;
    public String pinyininitials;//针对直播间名称首字母的汉语拼音
    /**
     * Both plan times are plain Strings with no parsing, so ordering them as times needs a parse
     * in whatever format the data uses.
     */
    public String plan_endTime;//计划结束时间
    public String plan_startTime;//计划开始时间
    public int popularity;//人气值
    /**
     * questionsPrice is an int, so it holds whole units only and a fractional value cannot be
     * represented.
     */
    public int questionsPrice;
    public int recommendflag;//是否首页推荐
    public int roomid;//直播间编号
    /**
     * roomlevel and roomlevel_name are independent fields; setting one does not update the other.
     */
    public String roomlevel;//直播间等级
    public String roomlevel_name;//直播间等级名称
    public String specialty;//擅长
    /**
     * status is stored as any int, and this class defines no named values for it.
     */
    public int status;//直播间状态
    public String teacherPhoto;//老师头像路径
    /**
     * teacher_type and teacherid are ints, so an unset teacher reads as 0 rather than null.
     */
    public int teacher_type;//老师类型
    public int teacherid;//老师编号
    public String title;//直播间名称
    public String todaysubject;//今日话题
    /**
     * type_ioc is stored and returned as given, and nothing here links it to type_name.
     */
    public String type_ioc;
    public String type_name;//直播间类型
    /**
     * The getters below return fields unchanged: null for an unset String and 0 for an unset int,
     * with no empty-string default.
     */
    public String getAnnouncement() {
        return this.announcement;
    }

    public int getAttentionnumber() {
        return this.attentionnumber;
    }

    public String getCertificate_num() {
        return this.certificate_num;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreatetime() {
        return this.createtime;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Returns the raw String, so if gdcount was never set this is null and Integer.parseInt on it
     * throws NumberFormatException.
     */
    public String getGdcount() {
        return this.gdcount;
    }

    public String getHdcount() {
        return this.hdcount;
    }

    public int getInteractive_count() {
        return this.interactive_count;
    }

    public int getIsAttention() {
        return this.isAttention;
    }

    public int getIs_vip() {
        return this.is_vip;
    }

    public String getLastSubject() {
        return this.lastSubject;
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

    public int getOpinion() {
        return this.opinion;
    }

    public int getOrdernumber() {
        return this.ordernumber;
    }

    public int getParticipate_count() {
        return this.participate_count;
    }

    public String getPeriodicalid() {
        return this.periodicalid;
    }

    public String getPhone() {
        return this.phone;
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

    public String getPlan_endTime() {
        return this.plan_endTime;
    }

    public String getPlan_startTime() {
        return this.plan_startTime;
    }

    public int getPopularity() {
        return this.popularity;
    }

    public int getQuestionsPrice() {
        return this.questionsPrice;
    }

    public int getRecommendflag() {
        return this.recommendflag;
    }

    public int getRoomid() {
        return this.roomid;
    }

    public String getRoomlevel() {
        return this.roomlevel;
    }

    public String getRoomlevel_name() {
        return this.roomlevel_name;
    }

    public String getSpecialty() {
        return this.specialty;
    }

    public int getStatus() {
        return this.status;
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

    /**
     * Setters assign the argument directly, accepting null and any int, negatives included,
     * without validation.
     */
    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAttentionnumber(int attentionnumber) {
        this.attentionnumber = attentionnumber;
    }

    public void setCertificate_num(String certificate_num) {
        this.certificate_num = certificate_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGdcount(String gdcount) {
        this.gdcount = gdcount;
    }

    public void setHdcount(String hdcount) {
        this.hdcount = hdcount;
    }

    public void setInteractive_count(int interactive_count) {
        this.interactive_count = interactive_count;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLastSubject(String lastSubject) {
        this.lastSubject = lastSubject;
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

    public void setOpinion(int opinion) {
        this.opinion = opinion;
    }

    public void setOrdernumber(int ordernumber) {
        this.ordernumber = ordernumber;
    }

    public void setParticipate_count(int participate_count) {
        this.participate_count = participate_count;
    }

    public void setPeriodicalid(String periodicalid) {
        this.periodicalid = periodicalid;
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

    public void setPinyininitials(String pinyininitials) {
        this.pinyininitials = pinyininitials;
    }

    public void setPlan_endTime(String plan_endTime) {
        this.plan_endTime = plan_endTime;
    }

    public void setPlan_startTime(String plan_startTime) {
        this.plan_startTime = plan_startTime;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setQuestionsPrice(int questionsPrice) {
        this.questionsPrice = questionsPrice;
    }

    public void setRecommendflag(int recommendflag) {
        this.recommendflag = recommendflag;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setRoomlevel(String roomlevel) {
        this.roomlevel = roomlevel;
    }

    public void setRoomlevel_name(String roomlevel_name) {
        this.roomlevel_name = roomlevel_name;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setStatus(int status) {
        this.status = status;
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

    /**
     * Builds a single string with every field as name=value, in an order different from
     * declaration. String values are wrapped in single quotes and a null String prints as 'null',
     * while ints print bare. For example, roomid 7 gives a start of LiveActiveInfo{roomid=7, and
     * an unset title appears as title='null'.
     */
    @Override
    public String toString() {
        // String concatenation converts each field with String.valueOf, so a null field never
        // throws here. The full content and liveLastContent text is included, so the output grows
        // with them.
        return "LiveActiveInfo{roomid=" + this.roomid + ", photo='" + this.photo + "', recommendflag=" + this.recommendflag + ", opinion=" + this.opinion + ", title='" + this.title + "', content='" + this.content + "', plan_startTime='" + this.plan_startTime + "', plan_endTime='" + this.plan_endTime + "', announcement='" + this.announcement + "', roomlevel='" + this.roomlevel + "', attentionnumber=" + this.attentionnumber + ", pinyininitials='" + this.pinyininitials + "', live_style='" + this.live_style + "', createtime='" + this.createtime + "', ordernumber=" + this.ordernumber + ", is_vip=" + this.is_vip + ", isAttention=" + this.isAttention + ", phone='" + this.phone + "', liveContentCount=" + this.liveContentCount + ", teacherPhoto='" + this.teacherPhoto + "', teacherid=" + this.teacherid + ", photo_path='" + this.photo_path + "', description='" + this.description + "', interactive_count=" + this.interactive_count + ", type_ioc='" + this.type_ioc + "', popularity=" + this.popularity + ", liveLastContent='" + this.liveLastContent + "', status=" + this.status + ", certificate_num='" + this.certificate_num + "', periodicalid='" + this.periodicalid + "', todaysubject='" + this.todaysubject + "', questionsPrice=" + this.questionsPrice + ", type_name='" + this.type_name + "', roomlevel_name='" + this.roomlevel_name + "', participate_count=" + this.participate_count + ", specialty='" + this.specialty + "', lastSubject='" + this.lastSubject + "', gdcount='" + this.gdcount + "', hdcount='" + this.hdcount + "', teacher_type=" + this.teacher_type;
    }
}
