/*
 * Carries one inner-reference product record: ids, publisher and teacher details, price, order and
 * service-period fields, start, end and update values, and counts. It implements Serializable and
 * every field is a primitive or String, so the whole record can go through standard Java
 * serialization with no custom code. Each field has a plain getter and setter, with one extra
 * setter overload for id.
 */
package com.norvaza.finance.bean.response;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class structure, so adding,
 * removing or changing members changes it and data serialized before such a change may fail to
 * deserialize.
 */
public class InnerReferenceInfo implements Serializable{
    private int dr;
    /**
     * Day values (endDay, startDay, updateDay) are ints while endTime and startTime are Strings;
     * nothing here derives one from the other, so each must be set on its own.
     */
    private int endDay;
    private String endTime;
    /**
     * id is a long and can be written through either setId overload.
     */
    private long id;
    private int isTrial;
    private int is_od;
    private int opinion;
    private String orderServicePeriod;
    /**
     * productStatus, orderState and status are separate int codes; nothing here checks their range
     * or keeps them in step.
     */
    private int orderState;
    /**
     * orderid is a long here, while OrderProductInfoBean in IsBProductInfo keeps its orderid as an
     * int.
     */
    private long orderid;
    private String photo_path;
    /**
     * price is a plain int; no unit or scale is applied in this class.
     */
    private int price;
    private String productImg;
    private String productInfo;
    private String productInfoStr;
    private int productStatus;
    private String pubtime;
    private String puiblisher;
    private int puiblisherid;
    private int referenceType;
    /**
     * reference_id is held apart from id; neither setter touches the other.
     */
    private long reference_id;
    private int serviceperiod;
    private String serviceperiodDateStr;
    private int startDay;
    private String startTime;
    private int status;
    /**
     * subscribenumber is a plain int with no bound checks, so a negative value is stored as given.
     */
    private int subscribenumber;
    private String teacherImg;
    private int teacherid;
    private String title;
    private int updateDay;
    /**
     * updatefrequency and updateDay are separate ints; neither is computed from the other.
     */
    private int updatefrequency;
    private int vipperiodicalid;

    public int getDr() {
        return dr;
    }

    public int getEndDay() {
        return endDay;
    }

    /**
     * Returns an empty string for a null endTime, as ten of the twelve String getters do; only
     * getOrderServicePeriod and getServiceperiodDateStr pass null through.
     */
    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public long getId() {
        return id;
    }

    public int getIsTrial() {
        return isTrial;
    }

    public int getIs_od() {
        return is_od;
    }

    public int getOpinion() {
        return opinion;
    }

    /**
     * Returns the field as stored, so the result may be null; check before calling String methods
     * on it.
     */
    public String getOrderServicePeriod() {
        return orderServicePeriod;
    }

    public int getOrderState() {
        return orderState;
    }

    public long getOrderid() {
        return orderid;
    }

    public String getPhoto_path() {
        return photo_path == null ? "" : photo_path;
    }

    public int getPrice() {
        return price;
    }

    public String getProductImg() {
        return productImg == null ? "" : productImg;
    }

    public String getProductInfo() {
        return productInfo == null ? "" : productInfo;
    }

    public String getProductInfoStr() {
        return productInfoStr == null ? "" : productInfoStr;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public String getPubtime() {
        return pubtime == null ? "" : pubtime;
    }

    public String getPuiblisher() {
        return puiblisher == null ? "" : puiblisher;
    }

    public int getPuiblisherid() {
        return puiblisherid;
    }

    public int getReferenceType() {
        return referenceType;
    }

    public long getReference_id() {
        return reference_id;
    }

    public int getServiceperiod() {
        return serviceperiod;
    }

    /**
     * Like getOrderServicePeriod, this passes null through.
     */
    public String getServiceperiodDateStr() {
        return serviceperiodDateStr;
    }

    public int getStartDay() {
        return startDay;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSubscribenumber() {
        return subscribenumber;
    }

    public String getTeacherImg() {
        return teacherImg == null ? "" : teacherImg;
    }

    public int getTeacherid() {
        return teacherid;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getUpdateDay() {
        return updateDay;
    }

    public int getUpdatefrequency() {
        return updatefrequency;
    }

    public int getVipperiodicalid() {
        return vipperiodicalid;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Overload for int input: the argument widens to long without loss, so setId(42) and
     * setId(42L) leave the same id, and a negative int such as -1 stays -1L.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIsTrial(int isTrial) {
        this.isTrial = isTrial;
    }

    public void setIs_od(int is_od) {
        this.is_od = is_od;
    }

    public void setOpinion(int opinion) {
        this.opinion = opinion;
    }

    public void setOrderServicePeriod(String orderServicePeriod) {
        this.orderServicePeriod = orderServicePeriod;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setOrderid(long orderid) {
        this.orderid = orderid;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public void setProductInfoStr(String productInfoStr) {
        this.productInfoStr = productInfoStr;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public void setPuiblisher(String puiblisher) {
        this.puiblisher = puiblisher;
    }

    public void setPuiblisherid(int puiblisherid) {
        this.puiblisherid = puiblisherid;
    }

    public void setReferenceType(int referenceType) {
        this.referenceType = referenceType;
    }

    public void setReference_id(long reference_id) {
        this.reference_id = reference_id;
    }

    public void setServiceperiod(int serviceperiod) {
        this.serviceperiod = serviceperiod;
    }

    public void setServiceperiodDateStr(String serviceperiodDateStr) {
        this.serviceperiodDateStr = serviceperiodDateStr;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscribenumber(int subscribenumber) {
        this.subscribenumber = subscribenumber;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    public void setTeacherid(int teacherid) {
        this.teacherid = teacherid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateDay(int updateDay) {
        this.updateDay = updateDay;
    }

    public void setUpdatefrequency(int updatefrequency) {
        this.updatefrequency = updatefrequency;
    }

    public void setVipperiodicalid(int vipperiodicalid) {
        this.vipperiodicalid = vipperiodicalid;
    }
}
