/*
 * Holds an order together with its permission and contract details: a numeric check code, an
 * encrypted contract string, contract and order states, times, product and teacher. It is a plain
 * field holder with the default constructor, getters, setters and a toString. Unlike
 * OrderListBean, checkCode and teacherId are ints and endTime is a primitive long, so unset values
 * read as 0 rather than null.
 */
package com.norvaza.finance.bean.tougu;

public class OrderPermissionBean {

    private int checkCode;
    /**
     * Stored and returned exactly as set; nothing in this class decodes it.
     */
    private String contractEncryStr;
    private String contractState;
    /**
     * A primitive long, so an unset end time reads as 0, not null.
     */
    private long endTime;
    /**
     * orderState is an int code and orderStatus is a string. The two are kept separately, and
     * neither is derived from the other.
     */
    private int orderState;
    private String orderStatus;
    private long orderTime;
    private int productId;
    private String productImg;
    private String productName;
    private String teacherAvatarPath;
    private int teacherId;
    private String teacherName;

    public int getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(int checkCode) {
        this.checkCode = checkCode;
    }

    public String getContractEncryStr() {
        return contractEncryStr;
    }

    public void setContractEncryStr(String contractEncryStr) {
        this.contractEncryStr = contractEncryStr;
    }

    public String getContractState() {
        return contractState;
    }

    public void setContractState(String contractState) {
        this.contractState = contractState;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTeacherAvatarPath() {
        return teacherAvatarPath;
    }

    public void setTeacherAvatarPath(String teacherAvatarPath) {
        this.teacherAvatarPath = teacherAvatarPath;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * String fields are wrapped in single quotes except orderStatus, which prints bare, for
     * example orderStatus=null. Numbers also print bare, as in endTime=0 when unset. The contract
     * string is printed exactly as stored.
     */
    @Override
    public String toString() {
        return "OrderPermissionBean{" +
                "checkCode=" + checkCode +
                ", contractEncryStr='" + contractEncryStr + '\'' +
                ", contractState='" + contractState + '\'' +
                ", endTime=" + endTime +
                ", orderState=" + orderState +
                ", orderStatus=" + orderStatus +
                ", orderTime=" + orderTime +
                ", productId=" + productId +
                ", productImg='" + productImg + '\'' +
                ", productName='" + productName + '\'' +
                ", teacherAvatarPath='" + teacherAvatarPath + '\'' +
                ", teacherId=" + teacherId +
                ", teacherName='" + teacherName + '\'' +
                '}';
    }
}
