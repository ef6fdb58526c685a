/*
 * Combines two nested parts of one response: an IsIdCardBean with card and risk flags plus a
 * risk-assessment String, and an OrderProductInfoBean describing one order. Both nested classes
 * are static, so each can be created without an outer instance and then attached through
 * setIsIdCard and setOrderProductInfo. No getter here replaces null, so an unset part or String
 * field comes back as null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

/**
 * 根据ID判断是否购买产品或实名认证的实体类
 */

public class IsBProductInfo implements ChartRenderer {

    /**
     * 实名认证的实体类
     */
    public static class IsIdCardBean {

        /**
         * riskassessment is a String held apart from the isRisk flag; nothing here keeps the two
         * in step.
         */
        private String riskassessment;
        /**
         * With fields named isRisk and isCard, the accessors become isIsRisk/setIsRisk and
         * isIsCard/setIsCard, so accessor-based JavaBeans mapping sees properties named isRisk and
         * isCard, whereas IsVerifiIdcardInfo exposes the same flags as risk and card.
         */
        private boolean isRisk;
        private boolean isCard;

        public String getRiskassessment() {
            return riskassessment;
        }

        public boolean isIsCard() {
            return isCard;
        }

        public boolean isIsRisk() {
            return isRisk;
        }

        /**
         * A getter and setter form one property only when their names match, so rename isIsCard
         * and setIsCard together.
         */
        public void setIsCard(boolean isCard) {
            this.isCard = isCard;
        }

        public void setIsRisk(boolean isRisk) {
            this.isRisk = isRisk;
        }

        public void setRiskassessment(String riskassessment) {
            this.riskassessment = riskassessment;
        }
    }

    /**
     * 根据ID判断是否购买产品
     */
    public static class OrderProductInfoBean {

        /**
         * idColumnName, tablePrefix and sqlOrderBy are Strings carried as received; nothing in
         * this class reads them.
         */
        private String idColumnName;
        /**
         * orderid is an int here, so it holds at most 2,147,483,647, while InnerReferenceInfo
         * keeps orderid as a long.
         */
        private int orderid;
        /**
         * refundPrice and totalPrice are ints with no unit or scale applied in this class.
         */
        private int refundPrice;
        private int productActId;
        /**
         * auditTime, orderTime, endTime and finishTime are longs, unlike the String times in
         * InnerReferenceInfo; this class fixes no unit for them.
         */
        private long auditTime;
        private int paySource;
        private String orderNum;
        private long orderTime;
        /**
         * serviceMonth and buyNumber are plain ints stored without range checks.
         */
        private int serviceMonth;
        private int totalPrice;
        /**
         * userid, productId and productActId are ints, each set independently of the others.
         */
        private int userid;
        private int payMode;
        private String systemCode;
        private int dr;
        private int productId;
        private long endTime;
        private String contractNumOrder;
        private String contractNum;
        private String tablePrefix;
        /**
         * orderState is an int code stored as given; nothing here checks its value.
         */
        private int orderState;
        private int buyNumber;
        private String thirdPartyId;
        private String orderName;
        private long finishTime;
        private String sqlOrderBy;

        public long getAuditTime() {
            return auditTime;
        }

        public int getBuyNumber() {
            return buyNumber;
        }

        public String getContractNum() {
            return contractNum;
        }

        public String getContractNumOrder() {
            return contractNumOrder;
        }

        public int getDr() {
            return dr;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public String getIdColumnName() {
            return idColumnName;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public int getOrderState() {
            return orderState;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public int getOrderid() {
            return orderid;
        }

        public int getPayMode() {
            return payMode;
        }

        public int getPaySource() {
            return paySource;
        }

        public int getProductActId() {
            return productActId;
        }

        public int getProductId() {
            return productId;
        }

        public int getRefundPrice() {
            return refundPrice;
        }

        public int getServiceMonth() {
            return serviceMonth;
        }

        public String getSqlOrderBy() {
            return sqlOrderBy;
        }

        public String getSystemCode() {
            return systemCode;
        }

        public String getTablePrefix() {
            return tablePrefix;
        }

        public String getThirdPartyId() {
            return thirdPartyId;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public int getUserid() {
            return userid;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public void setBuyNumber(int buyNumber) {
            this.buyNumber = buyNumber;
        }

        public void setContractNum(String contractNum) {
            this.contractNum = contractNum;
        }

        public void setContractNumOrder(String contractNumOrder) {
            this.contractNumOrder = contractNumOrder;
        }

        public void setDr(int dr) {
            this.dr = dr;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
        }

        public void setIdColumnName(String idColumnName) {
            this.idColumnName = idColumnName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public void setPayMode(int payMode) {
            this.payMode = payMode;
        }

        public void setPaySource(int paySource) {
            this.paySource = paySource;
        }

        public void setProductActId(int productActId) {
            this.productActId = productActId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setRefundPrice(int refundPrice) {
            this.refundPrice = refundPrice;
        }

        public void setServiceMonth(int serviceMonth) {
            this.serviceMonth = serviceMonth;
        }

        public void setSqlOrderBy(String sqlOrderBy) {
            this.sqlOrderBy = sqlOrderBy;
        }

        public void setSystemCode(String systemCode) {
            this.systemCode = systemCode;
        }

        public void setTablePrefix(String tablePrefix) {
            this.tablePrefix = tablePrefix;
        }

        public void setThirdPartyId(String thirdPartyId) {
            this.thirdPartyId = thirdPartyId;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }


    /**
     * Both parts start null and stay so unless set, so callers must check each before reading its
     * fields.
     */
    private IsIdCardBean isIdCard;
    private OrderProductInfoBean orderProductInfo;

    /**
     * Returns the stored object itself, so changes made through it show up in this wrapper.
     */
    public IsBProductInfo.IsIdCardBean getIsIdCard() {
        return isIdCard;
    }

    public IsBProductInfo.OrderProductInfoBean getOrderProductInfo() {
        return orderProductInfo;
    }

    public void setIsIdCard(IsBProductInfo.IsIdCardBean isIdCard) {
        this.isIdCard = isIdCard;
    }

    /**
     * Replaces any earlier order object; passing null clears it.
     */
    public void setOrderProductInfo(IsBProductInfo.OrderProductInfoBean orderProductInfo) {
        this.orderProductInfo = orderProductInfo;
    }

}
