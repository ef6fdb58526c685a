/*
 * Describes one fund product: its id, name, banner and product images, source, check code, status,
 * charge status, rank and pay link. Every field is a boxed or string type, so any value the data
 * leaves out stays null rather than zero, and the getters hand that null straight to the caller.
 * toString joins all ten fields into one line for logging.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class FundProductInfo implements ChartRenderer {

    /**
     * Boxed types keep "not set" (null) apart from a real 0; unboxing a null getter result into an
     * int or long throws NullPointerException.
     */
    private Long id;
    private String productName;
    private String productBannerImg;
    private String productImg;
    private Integer productSource;
    private String checkCode;
    private Integer status;
    private Integer chargeStatus;
    private Integer productRank;
    private String payLink;

    public Integer getChargeStatus() {
        return chargeStatus;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public Long getId() {
        return id;
    }

    public String getPayLink() {
        return payLink;
    }

    public String getProductBannerImg() {
        return productBannerImg;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductRank() {
        return productRank;
    }

    public Integer getProductSource() {
        return productSource;
    }

    public Integer getStatus() {
        return status;
    }

    public void setChargeStatus(Integer chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPayLink(String payLink) {
        this.payLink = payLink;
    }

    public void setProductBannerImg(String productBannerImg) {
        this.productBannerImg = productBannerImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductRank(Integer productRank) {
        this.productRank = productRank;
    }

    public void setProductSource(Integer productSource) {
        this.productSource = productSource;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not; a null field prints as null,
        // so id 5 with no name gives FundProductInfo{id=5, productName='null', ...}.
        return "FundProductInfo{" +
                "id=" + id +
                ", productName='" + productName + '\'' +
                ", productBannerImg='" + productBannerImg + '\'' +
                ", productImg='" + productImg + '\'' +
                ", productSource=" + productSource +
                ", checkCode='" + checkCode + '\'' +
                ", status=" + status +
                ", chargeStatus=" + chargeStatus +
                ", productRank=" + productRank +
                ", payLink='" + payLink + '\'' +
                '}';
    }
}
