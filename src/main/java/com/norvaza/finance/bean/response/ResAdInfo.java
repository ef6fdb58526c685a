/*
 * Holds one advertisement entry: a description, stock code and name, a remark, an ad type, two
 * jump addresses and a jump type. Two count-like fields are kept as strings. Getters return fields
 * as set; every value except jumpType is a String, and jumpType is a nullable Integer.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class ResAdInfo implements ChartRenderer {
    private String advertiseContent;//广告描述
    /**
     * gainResourceNum and nowAppGainStockNum are Strings, not numbers, so arithmetic on them needs
     * parsing, e.g. Integer.parseInt, which throws NumberFormatException for null or non-numeric
     * text.
     */
    private String gainResourceNum;
    private String nowAppGainStockNum;
    private String stockCode;//股票代码
    private String stockName;//股票名称
    private String remark;//备注
    private String adType;//广告类别
    private String jumpUrl;// 跳转地址
    private String programJumpUrl;//小程序跳转地址
    /**
     * Boxed Integer that stays null until set; comparing getJumpType() == 1 unboxes it and throws
     * NullPointerException when null, while Integer.valueOf(1).equals(getJumpType()) just returns
     * false.
     */
    private Integer jumpType;

    public String getAdType() {
        return adType;
    }

    public String getAdvertiseContent() {
        return advertiseContent;
    }

    public String getGainResourceNum() {
        return gainResourceNum;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getNowAppGainStockNum() {
        return nowAppGainStockNum;
    }

    public String getProgramJumpUrl() {
        return programJumpUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdvertiseContent(String advertiseContent) {
        this.advertiseContent = advertiseContent;
    }

    public void setGainResourceNum(String gainResourceNum) {
        this.gainResourceNum = gainResourceNum;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setNowAppGainStockNum(String nowAppGainStockNum) {
        this.nowAppGainStockNum = nowAppGainStockNum;
    }

    public void setProgramJumpUrl(String programJumpUrl) {
        this.programJumpUrl = programJumpUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }
}
