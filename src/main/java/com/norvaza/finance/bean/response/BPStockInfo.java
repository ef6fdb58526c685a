/*
 * Holds one stock-pool entry: the product, column and teacher it belongs to, plus the text fields
 * that go with it. The single constructor fills all fourteen fields at once, and setters can
 * change any of them afterwards. String getters map null to an empty string. The boxed Long,
 * Integer and Double getters can return null, while the primitive positions cannot. Instances are
 * the element type of BPStockPoolInfo's result list.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.io.Serializable;

/**
 * Implements Serializable with no transient fields, so every field, including the boxed numbers,
 * goes with the object when it is serialized.
 */
public class BPStockInfo implements ChartRenderer , Serializable{

    /**
     * 操作策略
     */
    private String operationStrategy;

    /**
     * 股票池id
     */
    private Long stockPoolId;

    /**
     * 产品id
     */
    private Long productId;

    /**
     * 产品栏目id
     */
    private Long productColumnId;

    /**
     * 股票代号
     */
    private String stockCode;

    /**
     * 股票名称
     */
    private String stockName;

    /**
     * 仓位
     */
    private double positions;

    /**
     * 策略字段
     */
    private Integer isTime;

    /**
     * Kept as a String, unlike the numeric stopBit. The getter returns the text as received, or ""
     * when null, and nothing parses it here.
     */
    private String suggestPrice;

    /**
     * 止损位
     */
    private Double stopBit;

    /**
     * 老师id
     */
    private Long teacherId;

    /**
     * 推荐理由
     */
    private String recommendedReasons;

    /**
     * 风险控制
     */
    private String riskControl;

    /**
     * 推荐日期
     */
    private Long recommendedTime;

    /**
     * Parameter order differs from field order. operationStrategy is declared first but is the
     * twelfth argument, between recommendedReasons and riskControl, so positional calls must
     * follow this signature and not the field list.
     */
    public BPStockInfo(Long stockPoolId, Long productId, Long productColumnId, String stockCode, String stockName, double positions, Integer isTime, String suggestPrice, Double stopBit, Long teacherId, String recommendedReasons, String operationStrategy, String riskControl, Long recommendedTime) {
        this.stockPoolId = stockPoolId;
        this.productId = productId;
        this.productColumnId = productColumnId;
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.positions = positions;
        this.isTime = isTime;
        this.suggestPrice = suggestPrice;
        this.stopBit = stopBit;
        this.teacherId = teacherId;
        this.recommendedReasons = recommendedReasons;
        this.operationStrategy = operationStrategy;
        this.riskControl = riskControl;
        this.recommendedTime = recommendedTime;
    }

    /**
     * Returns the boxed Integer, which may be null; unboxing it into an int throws
     * NullPointerException when no value was supplied.
     */
    public Integer getIsTime() {
        return isTime;
    }

    public String getOperationStrategy() {
        return operationStrategy == null ? "" : operationStrategy;
    }

    /**
     * Primitive, so an absent value shows as 0.0 rather than null.
     */
    public double getPositions() {
        return positions;
    }

    public Long getProductColumnId() {
        return productColumnId;
    }

    public Long getProductId() {
        return productId;
    }

    public String getRecommendedReasons() {
        return recommendedReasons == null ? "" : recommendedReasons;
    }

    /**
     * May be null, like the other Long getters; nothing here turns it into a default.
     */
    public Long getRecommendedTime() {
        return recommendedTime;
    }

    public String getRiskControl() {
        return riskControl == null ? "" : riskControl;
    }

    public String getStockCode() {
        return stockCode == null ? "" : stockCode;
    }

    public String getStockName() {
        return stockName == null ? "" : stockName;
    }

    public Long getStockPoolId() {
        return stockPoolId;
    }

    /**
     * May be null, so compare it with a price only after a null check, or unboxing throws.
     */
    public Double getStopBit() {
        return stopBit;
    }

    /**
     * Null becomes "", so a missing price and a blank one look the same to callers.
     */
    public String getSuggestPrice() {
        return suggestPrice == null ? "" : suggestPrice;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setIsTime(Integer isTime) {
        this.isTime = isTime;
    }

    public void setOperationStrategy(String operationStrategy) {
        this.operationStrategy = operationStrategy;
    }

    public void setPositions(double positions) {
        this.positions = positions;
    }

    public void setProductColumnId(Long productColumnId) {
        this.productColumnId = productColumnId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setRecommendedReasons(String recommendedReasons) {
        this.recommendedReasons = recommendedReasons;
    }

    public void setRecommendedTime(Long recommendedTime) {
        this.recommendedTime = recommendedTime;
    }

    public void setRiskControl(String riskControl) {
        this.riskControl = riskControl;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockPoolId(Long stockPoolId) {
        this.stockPoolId = stockPoolId;
    }

    public void setStopBit(Double stopBit) {
        this.stopBit = stopBit;
    }

    public void setSuggestPrice(String suggestPrice) {
        this.suggestPrice = suggestPrice;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }
}
