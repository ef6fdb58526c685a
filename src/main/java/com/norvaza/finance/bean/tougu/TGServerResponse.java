/*
 * Carries one product's details, its teacher's identity and a viewType that is set at
 * construction. The only constructor takes viewType, so every instance starts with it set, while
 * all other fields stay null until their setters run. Getters and setters pass values through
 * unchanged. toString covers only the product fields and checkCode.
 */
package com.norvaza.finance.bean.tougu;

public class TGServerResponse {

    /**
     * Boxed Long, so it is null until set; unboxing it to a long while it is still null throws
     * NullPointerException.
     */
    private Long productId;
    private String productName;
    private String productImg;
    private String checkCode;
    private String introduction;
    private String highlights;
    private String appropriateCrowd;
    private String teacherId;
    private String teacherName;
    private String teacherAvatarPath;
    /**
     * Set by the constructor and may be changed later through setViewType.
     */
    private int viewType ;


    /**
     * No no-argument constructor exists, so creating an instance always requires a viewType, for
     * example new TGServerResponse(1).
     */
    public TGServerResponse(int viewType) {
        this.viewType = viewType;
    }

    public String getAppropriateCrowd() {
        return appropriateCrowd;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getHighlights() {
        return highlights;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getTeacherAvatarPath() {
        return teacherAvatarPath;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getViewType() {
        return viewType;
    }

    public void setAppropriateCrowd(String appropriateCrowd) {
        this.appropriateCrowd = appropriateCrowd;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTeacherAvatarPath(String teacherAvatarPath) {
        this.teacherAvatarPath = teacherAvatarPath;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        // Leaves out teacherId, teacherName, teacherAvatarPath and viewType. checkCode prints
        // without quotes, unlike the other String fields.
        return "TGServerResponse{" +
                "productId=" + productId +
                ", productName='" + productName + '\'' +
                ", productImg='" + productImg + '\'' +
                ", checkCode=" + checkCode +
                ", introduction='" + introduction + '\'' +
                ", highlights='" + highlights + '\'' +
                ", appropriateCrowd='" + appropriateCrowd + '\'' +
                '}';
    }
}
