/*
 * Holds one class notice record as plain mutable fields with getters and setters, and lets Android
 * pass it between components through a Parcel. writeToParcel flattens all 55 fields into a fixed
 * sequence of strings, ints and longs. CREATOR rebuilds an instance through the protected Parcel
 * constructor, and readFromParcel refills an existing one; both read that same sequence back.
 * Parcel data carries no field names, only positions, so the write sequence and both read
 * sequences share one order and must be changed together.
 */
package com.norvaza.finance.classroom.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import chart.ChartRenderer;

/**
 * Meets the Parcelable contract through CREATOR, describeContents and writeToParcel. Instances are
 * mutable and have no synchronization, so the same instance should not be written to a Parcel
 * while another thread calls its setters.
 */
public class ClassNoticeDetailInfo implements ChartRenderer, Parcelable {

    /**
     * There are 36 String fields, 17 int fields and 2 long fields. The parcel methods pick
     * readString/writeString, readInt/writeInt or readLong/writeLong by field type, so changing a
     * field's Java type means changing its call in all three parcel methods.
     */
    private String coverPath;
    private String teacherPhoto;
    private String liveDetailUrl;
    private String productName;
    private String directSourceId;
    private int updateId;
    private int configId;
    private int limit;
    private String weixinCover;
    private String wholeTeacherPhoto;
    /**
     * beginTime and endTime are the only long fields. beginTimeStr and endTimeStr are held
     * separately, and nothing in this class derives one from the other.
     */
    private long beginTime;
    private String order;
    private int productId;
    private String sort;
    private int viewNum;
    private String wzkcphoto;
    private int createId;
    private int productColumnId;
    private String beginTimeStr;
    private String wholeCoverPath;
    private String detailUrl;
    private String position;
    private int status;
    private String updateDate;
    private String countdownTime;
    private String certificate;
    private String description;
    private int orderStatus;
    private String remark;
    private int chargeStatus;
    private String title;
    private int updateBy;
    private String channelId;
    private String createDate;
    private String sqlOrderBy;
    private String teacherName;
    private String wztgjsphoto;
    private String updateTime;
    private int isPushWeChat;
    private int liveId;
    private int isShow;
    private String token;
    private String channelDescription;
    private int createBy;
    private int pushStartStatus;
    private int teacherId;
    private String createTime;
    private String tablePrefix;
    private String appShowStartTime;
    private String endTimeStr;
    private String channelName;
    private long endTime;
    private String wztgmsphoto;
    private String idColumnName;
    private String remarks;

    /**
     * Leaves every String null and every int and long at 0. Unlike the Parcel constructor it reads
     * nothing, so callers fill the instance through setters or readFromParcel.
     */
    public ClassNoticeDetailInfo() {
    }

    public String getCoverPath() {
        return coverPath;
    }

    /**
     * Setters store the argument as given, with no null, empty or range check. A null string set
     * here is written by writeString and comes back as null after a round trip.
     */
    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public String getLiveDetailUrl() {
        return liveDetailUrl;
    }

    public void setLiveDetailUrl(String liveDetailUrl) {
        this.liveDetailUrl = liveDetailUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDirectSourceId() {
        return directSourceId;
    }

    public void setDirectSourceId(String directSourceId) {
        this.directSourceId = directSourceId;
    }

    public int getUpdateId() {
        return updateId;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getWeixinCover() {
        return weixinCover;
    }

    public void setWeixinCover(String weixinCover) {
        this.weixinCover = weixinCover;
    }

    public String getWholeTeacherPhoto() {
        return wholeTeacherPhoto;
    }

    public void setWholeTeacherPhoto(String wholeTeacherPhoto) {
        this.wholeTeacherPhoto = wholeTeacherPhoto;
    }

    public long getBeginTime() {
        return beginTime;
    }

    /**
     * Only beginTime changes; beginTimeStr and countdownTime keep whatever values they held. A
     * caller that needs them to agree must set them as well.
     */
    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public String getWzkcphoto() {
        return wzkcphoto;
    }

    public void setWzkcphoto(String wzkcphoto) {
        this.wzkcphoto = wzkcphoto;
    }

    public int getCreateId() {
        return createId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public int getProductColumnId() {
        return productColumnId;
    }

    public void setProductColumnId(int productColumnId) {
        this.productColumnId = productColumnId;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public String getWholeCoverPath() {
        return wholeCoverPath;
    }

    public void setWholeCoverPath(String wholeCoverPath) {
        this.wholeCoverPath = wholeCoverPath;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSqlOrderBy() {
        return sqlOrderBy;
    }

    public void setSqlOrderBy(String sqlOrderBy) {
        this.sqlOrderBy = sqlOrderBy;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getWztgjsphoto() {
        return wztgjsphoto;
    }

    public void setWztgjsphoto(String wztgjsphoto) {
        this.wztgjsphoto = wztgjsphoto;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsPushWeChat() {
        return isPushWeChat;
    }

    public void setIsPushWeChat(int isPushWeChat) {
        this.isPushWeChat = isPushWeChat;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public int getPushStartStatus() {
        return pushStartStatus;
    }

    public void setPushStartStatus(int pushStartStatus) {
        this.pushStartStatus = pushStartStatus;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTablePrefix() {
        return tablePrefix;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }

    public String getAppShowStartTime() {
        return appShowStartTime;
    }

    public void setAppShowStartTime(String appShowStartTime) {
        this.appShowStartTime = appShowStartTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Only endTime changes; endTimeStr keeps its old value unless it is set separately.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getWztgmsphoto() {
        return wztgmsphoto;
    }

    public void setWztgmsphoto(String wztgmsphoto) {
        this.wztgmsphoto = wztgmsphoto;
    }

    public String getIdColumnName() {
        return idColumnName;
    }

    public void setIdColumnName(String idColumnName) {
        this.idColumnName = idColumnName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild instances from a
     * Parcel. Renaming it or making it non-static stops this type from being unparceled.
     */
    public static final Parcelable.Creator<ClassNoticeDetailInfo> CREATOR = new Parcelable.Creator<ClassNoticeDetailInfo>() {
        @Override
        public ClassNoticeDetailInfo createFromParcel(Parcel parcel) {
            // Delegates to the protected constructor, which consumes exactly the values
            // writeToParcel produced, in the same order.
            return new ClassNoticeDetailInfo(parcel);
        }

        @Override
        public ClassNoticeDetailInfo[] newArray(int i) {
            // Returns an array of i null slots. Nothing is read from a Parcel here; the slots are
            // filled afterwards.
            return new ClassNoticeDetailInfo[i];
        }
    };

    /**
     * Refills this existing instance instead of making a new one, overwriting all 55 fields. The
     * Parcel's read position must sit at the first value written by a writeToParcel call; starting
     * anywhere else shifts every later field onto the wrong value. Its sequence matches the Parcel
     * constructor line for line.
     */
    public void readFromParcel(Parcel source) {
        coverPath = source.readString();
        teacherPhoto = source.readString();
        liveDetailUrl = source.readString();
        productName = source.readString();
        directSourceId = source.readString();

        // Types are interleaved rather than grouped. Counting from coverPath as value 1, values 6
        // to 8 are ints for updateId, configId and limit, and value 11 is a long for beginTime. A
        // read of the wrong type at any of these positions would take the wrong bytes for every
        // value after it.
        updateId = source.readInt();
        configId = source.readInt();
        limit = source.readInt();
        weixinCover = source.readString();
        wholeTeacherPhoto = source.readString();
        beginTime = source.readLong();
        order = source.readString();
        productId = source.readInt();
        sort = source.readString();

        viewNum = source.readInt();
        wzkcphoto = source.readString();
        createId = source.readInt();
        productColumnId = source.readInt();
        beginTimeStr = source.readString();
        wholeCoverPath = source.readString();
        detailUrl = source.readString();
        position = source.readString();

        // status is an int between two Strings, matching writeInt(status) between
        // writeString(position) and writeString(updateDate) in writeToParcel.
        status = source.readInt();
        updateDate = source.readString();
        countdownTime = source.readString();
        certificate = source.readString();
        description = source.readString();
        orderStatus = source.readInt();
        remark = source.readString();
        chargeStatus = source.readInt();
        title = source.readString();

        updateBy = source.readInt();
        channelId = source.readString();
        createDate = source.readString();
        sqlOrderBy = source.readString();
        teacherName = source.readString();
        wztgjsphoto = source.readString();
        updateTime = source.readString();
        // isPushWeChat, liveId and isShow are three consecutive ints, read in the same order they
        // are written.
        isPushWeChat = source.readInt();
        liveId = source.readInt();
        isShow = source.readInt();
        token = source.readString();

        channelDescription = source.readString();
        createBy = source.readInt();
        pushStartStatus = source.readInt();
        teacherId = source.readInt();
        createTime = source.readString();
        tablePrefix = source.readString();
        appShowStartTime = source.readString();
        endTimeStr = source.readString();
        channelName = source.readString();

        // endTime is the second long. It is read after channelName and before the last three
        // Strings, and its position must match writeLong(endTime) in writeToParcel.
        endTime = source.readLong();
        wztgmsphoto = source.readString();
        idColumnName = source.readString();
        // remarks is the last value. Reading it leaves the Parcel position just past this object's
        // data, where any value the caller wrote next begins.
        remarks = source.readString();

    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the contents hold no file descriptors. That is consistent with
        // the fields, since each one is a String or a primitive.
        return 0;
    }

    /**
     * Writes every field in the sequence both readers expect. The flags argument is ignored, and
     * no field is skipped for null or default values, so the record always occupies 55 entries
     * whatever its contents.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null String is written with a marker that readString turns back into null, so nullable
        // fields need no separate presence flag.
        dest.writeString(coverPath);
        dest.writeString(teacherPhoto);
        dest.writeString(liveDetailUrl);
        dest.writeString(productName);
        dest.writeString(directSourceId);

        // A new field must be written here at a chosen spot and read with the same type at that
        // spot in readFromParcel and in the constructor. For example, inserting writeInt(x) before
        // configId without matching reads would give configId the value x and give limit the value
        // of configId.
        dest.writeInt(updateId);
        dest.writeInt(configId);
        dest.writeInt(limit);
        dest.writeString(weixinCover);
        dest.writeString(wholeTeacherPhoto);
        dest.writeLong(beginTime);
        dest.writeString(order);
        dest.writeInt(productId);
        dest.writeString(sort);

        dest.writeInt(viewNum);
        dest.writeString(wzkcphoto);
        dest.writeInt(createId);
        dest.writeInt(productColumnId);
        dest.writeString(beginTimeStr);
        dest.writeString(wholeCoverPath);
        dest.writeString(detailUrl);
        dest.writeString(position);

        dest.writeInt(status);
        dest.writeString(updateDate);
        dest.writeString(countdownTime);
        dest.writeString(certificate);
        dest.writeString(description);
        dest.writeInt(orderStatus);
        dest.writeString(remark);
        dest.writeInt(chargeStatus);
        dest.writeString(title);

        dest.writeInt(updateBy);
        dest.writeString(channelId);
        dest.writeString(createDate);
        // These four Strings keep the same relative order in both read sequences: sqlOrderBy,
        // teacherName, wztgjsphoto, updateTime.
        dest.writeString( sqlOrderBy);
        dest.writeString( teacherName);
        dest.writeString( wztgjsphoto);
        dest.writeString( updateTime);
        dest.writeInt(isPushWeChat);
        dest.writeInt(liveId);
        dest.writeInt(isShow);
        dest.writeString(token);

        dest.writeString(channelDescription);
        dest.writeInt(createBy);
        dest.writeInt(pushStartStatus);
        dest.writeInt(teacherId);
        dest.writeString(createTime);
        dest.writeString(tablePrefix);
        dest.writeString(appShowStartTime);
        dest.writeString(endTimeStr);
        dest.writeString(channelName);

        // Must remain writeLong to pair with readLong(endTime). A narrower write would leave the
        // readers out of step for the three Strings that follow.
        dest.writeLong(endTime);
        dest.writeString(wztgmsphoto);
        dest.writeString(idColumnName);
        // This is the last write and stays paired with the last read of remarks in both readers.
        dest.writeString(remarks);

    }

    /**
     * Called by CREATOR.createFromParcel. Because it is protected, code outside the package and
     * outside subclasses obtains instances from a Parcel through CREATOR or by calling
     * readFromParcel on an instance it already has.
     */
    protected ClassNoticeDetailInfo(Parcel source) {
        // Each read advances the Parcel position. These assignments therefore cannot be reordered,
        // even though each one targets an independent field.
        coverPath = source.readString();
        teacherPhoto = source.readString();
        liveDetailUrl = source.readString();
        productName = source.readString();
        directSourceId = source.readString();

        updateId = source.readInt();
        configId = source.readInt();
        limit = source.readInt();
        weixinCover = source.readString();
        wholeTeacherPhoto = source.readString();
        // beginTime is the first long in the stream and is read as the eleventh value.
        beginTime = source.readLong();
        order = source.readString();
        productId = source.readInt();
        sort = source.readString();

        viewNum = source.readInt();
        wzkcphoto = source.readString();
        createId = source.readInt();
        productColumnId = source.readInt();
        beginTimeStr = source.readString();
        wholeCoverPath = source.readString();
        detailUrl = source.readString();
        position = source.readString();

        status = source.readInt();
        updateDate = source.readString();
        countdownTime = source.readString();
        certificate = source.readString();
        description = source.readString();
        orderStatus = source.readInt();
        remark = source.readString();
        chargeStatus = source.readInt();
        title = source.readString();

        updateBy = source.readInt();
        channelId = source.readString();
        createDate = source.readString();
        sqlOrderBy = source.readString();
        teacherName = source.readString();
        wztgjsphoto = source.readString();
        updateTime = source.readString();
        // The int reads for isPushWeChat, liveId and isShow mirror the three consecutive writeInt
        // calls.
        isPushWeChat = source.readInt();
        liveId = source.readInt();
        isShow = source.readInt();
        token = source.readString();

        channelDescription = source.readString();
        createBy = source.readInt();
        pushStartStatus = source.readInt();
        teacherId = source.readInt();
        createTime = source.readString();
        tablePrefix = source.readString();
        appShowStartTime = source.readString();
        endTimeStr = source.readString();
        channelName = source.readString();

        // Mirrors writeLong(endTime) in writeToParcel and must stay a long read.
        endTime = source.readLong();
        wztgmsphoto = source.readString();
        idColumnName = source.readString();
        // After this read the new instance is complete. Any field holding null or 0 received that
        // value from the writer rather than keeping a Java default.
        remarks = source.readString();

    }
}
