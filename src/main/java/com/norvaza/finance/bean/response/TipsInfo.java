/*
 * Carries one tip product record as plain fields that callers fill through the setters and read
 * back through the getters, with no checks, conversions or links between fields. Times such as
 * create_time, runStartTime and serviceEndTime are kept as strings exactly as given. The status
 * and type fields are bare ints whose values this class does not interpret. The class implements
 * ChartRenderer but overrides none of its methods here.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class TipsInfo implements ChartRenderer {

    private String apply_person;
    private int auditStatus;
    private String create_time;
    private int id;
    private int periodNum;
    private int periodType;
    /**
     * Kept apart from product_id below, and setting either one leaves the other unchanged. Code
     * that reads the product id must use the same field the data was written to.
     */
    private long productId;
    private String productImg;
    private String productName;
    private String productProfiles;
    private int productStatus;
    /**
     * Second product id field, filled only by setProduct_id; see productId.
     */
    private long product_id;
    private String runEndTime;
    private String runStartTime;
    private int runType;
    private String serviceEndTime;
    private int serviceStatus;
    private long stocktipId;
    private int subscriberCount;
    private String teacherName;
    private String teacherPhoto;
    private String teacher_desc;
    private int teacher_id;
    /**
     * Defaults to false until setSubscriber is called, and is read through isSubscriber rather
     * than a get method.
     */
    private boolean subscriber;
    /**
     * A float holds about seven significant digits, so a price such as 12345.678 is stored as the
     * nearest float value, not exactly.
     */
    private float salePrice;
    /**
     * Starts at -1 instead of the float default 0. Until setAndroidSalePrice runs,
     * getAndroidSalePrice returns -1 while getSalePrice and getIosSalePrice return 0, so a check
     * for an unset Android price must compare with -1, not 0.
     */
    private float androidSalePrice = -1;
    private float iosSalePrice;

    /**
     * Returns -1 when no Android price has been set; see the field.
     */
    public float getAndroidSalePrice() {
        return androidSalePrice;
    }

    public String getApply_person() {
        return apply_person;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public float getIosSalePrice() {
        return iosSalePrice;
    }

    public int getPeriodNum() {
        return periodNum;
    }

    public int getPeriodType() {
        return periodType;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductProfiles() {
        return productProfiles;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getRunEndTime() {
        return runEndTime;
    }

    public String getRunStartTime() {
        return runStartTime;
    }

    public int getRunType() {
        return runType;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public long getStocktipId() {
        return stocktipId;
    }

    public int getSubscriberCount() {
        return subscriberCount;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public String getTeacher_desc() {
        return teacher_desc;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public boolean isSubscriber() {
        return subscriber;
    }

    /**
     * Overwrites the -1 start value, and passing -1 here puts the field back to its start value.
     */
    public void setAndroidSalePrice(float androidSalePrice) {
        this.androidSalePrice = androidSalePrice;
    }

    public void setApply_person(String apply_person) {
        this.apply_person = apply_person;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * id is independent of stocktipId and of both product id fields; none of them is derived from
     * another.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIosSalePrice(float iosSalePrice) {
        this.iosSalePrice = iosSalePrice;
    }

    public void setPeriodNum(int periodNum) {
        this.periodNum = periodNum;
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductProfiles(String productProfiles) {
        this.productProfiles = productProfiles;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setRunEndTime(String runEndTime) {
        this.runEndTime = runEndTime;
    }

    public void setRunStartTime(String runStartTime) {
        this.runStartTime = runStartTime;
    }

    public void setRunType(int runType) {
        this.runType = runType;
    }

    public void setSalePrice(float salePrice) {
        this.salePrice = salePrice;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setStocktipId(long stocktipId) {
        this.stocktipId = stocktipId;
    }

    public void setSubscriber(boolean subscriber) {
        this.subscriber = subscriber;
    }

    public void setSubscriberCount(int subscriberCount) {
        this.subscriberCount = subscriberCount;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public void setTeacher_desc(String teacher_desc) {
        this.teacher_desc = teacher_desc;
    }

    /**
     * teacher_id is an int, while VideoLiveMainInfo keeps its teacher id as a long, so ids above
     * Integer.MAX_VALUE cannot be held here.
     */
    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }
}
