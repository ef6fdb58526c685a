/*
 * Holds one order row: product, teacher, order time, end time, state, check code, order id and a
 * viewType chosen when the object is built. The only constructor takes viewType, so the class has
 * no no-argument constructor. Every other field starts at its default, null or 0, until a setter
 * fills it.
 */
package com.norvaza.finance.bean.tougu;

public class OrderListBean {

    private String checkCode;
    /**
     * endTime is a boxed Long and can be null, while orderTime is a primitive long that defaults
     * to 0.
     */
    private Long endTime;
    private int orderState;
    private long orderTime;

    private int orderid;

    private int productId;
    private String productImg;
    private String productName;
    private String teacherAvatarPath;
    /**
     * teacherId is a string here, whereas OrderPermissionBean stores it as an int.
     */
    private String teacherId;
    private String teacherName;


    /**
     * Fixed by the constructor and changeable through setViewType. toString leaves it out.
     */
    private int viewType;

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public OrderListBean(int viewType) {
        this.viewType = viewType;
    }
    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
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

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * Wraps every value in single quotes, numbers included. For example, a null endTime prints as
     * endTime='null' and a productId of 7 prints as productId='7'. orderState, orderid and
     * viewType are not printed.
     */
    @Override
    public String toString() {
        return "OrderListBean{" +
                "checkCode='" + checkCode + '\'' +
                ", endTime='" + endTime + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", productId='" + productId + '\'' +
                ", productImg='" + productImg + '\'' +
                ", productName='" + productName + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", teacherAvatarPath='" + teacherAvatarPath + '\'' +
                ", teacherId='" + teacherId + '\'' +
                '}';
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
