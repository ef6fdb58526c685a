package com.norvaza.finance.bean.response;

/**
 * The user's order of the TLBY product: its name and image, the check code and when it expires.
 */
public class TLBYOrderInfo {
    private String productName;
    private String productImg;
    private int checkCode;
    private long expireTime;

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public int getCheckCode() {
        return checkCode;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
