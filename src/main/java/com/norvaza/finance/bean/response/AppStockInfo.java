/*
 * Holds one stock row from several server sources: codes, names, prices, change rates, fund flows,
 * and list bookkeeping such as selection and pool ids. The only logic is in getters: getStockname
 * falls back to a cached security name looked up from stockCode, and a few String getters turn
 * null into an empty string. Parallel fields such as stockCode and stockcode, or stockName and
 * stockname, are stored separately and never copied into each other.
 */
package com.norvaza.finance.bean.response;

import android.text.TextUtils;

import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.security.StockCache;

import chart.ChartRenderer;

public class AppStockInfo implements ChartRenderer {

    /**
     * stockCode is the field getStockname uses for its cache lookup; the stockcode field below is
     * a different field, and getStockname never reads it.
     */
    private String stockCode;//个股代码
    private String stockName;//股票名称
    private String pinyin;//拼音
    private double price;
    /**
     * stockcode and stockname are lower-case twins of stockCode and stockName, and setting one of
     * a pair leaves the other as it was.
     */
    private String stockcode;
    private String stockname;
    private double change;//涨幅
    private double lastPx;//最新价格
    private String aStockCode;//行情中的个股代码
    private double lastPrice;

    private String pdf_url_app;
    private double percent;
    private double min5Chgpct;//五分钟涨幅
    private double turnoverRatio;
    private double volRatio;
    private long totalNetTurnover;//净流入
    private long recommendedTime;
    private long createTime;
    private String modifiedDate;
    private String marketCode;
    private String codeType;
    private boolean optional;
    private int id;
    private int status;
    /**
     * checked is an int, not a boolean; this class gives its values no meaning and only stores
     * what setChecked gives.
     */
    private int checked; // 是否选中
    private long objectId;
    private String stockId;
    private String optionalId;
    private String userId;

    /**
     * pxChangeRate and priceChangeRate, like price, lastPx and lastPrice, are independent doubles.
     * No getter derives one from another, so callers must read the one their source fills.
     */
    private double pxChangeRate;//涨跌幅
    private double priceChangeRate;//涨跌幅
    private String digest;

    /**
     * fundflow, fundflowIn and fundflowOut are separate longs; nothing here checks that fundflow
     * equals fundflowIn minus fundflowOut.
     */
    private long fundflow;//净流入资金
    private long fundflowIn;
    private long fundflowOut;
    private String hqTypeLabel;

    private String riseFirstGrpCode;
    private String riseFirstGrpName;
    private int questionstockcount;

    private double yesClose;
    private double priceChange;

    /**
     * stockPoolId is a Long and may be null, while objectId and id are primitives that read as 0
     * when unset.
     */
    private Long stockPoolId;
    /**
     * sortNum is a String, so if it is compared as text, "10" comes before "9".
     */
    private String sortNum;

    /**
     * Returns stockname when it is non-empty. Otherwise it returns an empty string if stockCode is
     * null or empty; if stockCode has text, it converts stockCode with
     * IndicatorUtils.stockCodeToMarketId and asks StockCache for that security's name. Example:
     * stockname null and stockCode "600000" gives the cached name for that code, while stockname
     * "" and stockCode null gives "". TextUtils.isEmpty treats null and "" alike, so both take the
     * fallback branch.
     */
    public String getStockname() {
        if (TextUtils.isEmpty(stockname)) {
            if (TextUtils.isEmpty(stockCode)) {
                return "";
            } else {
                // The cache lookup runs on every call while stockname is empty, because the result
                // is not stored back into stockname.
                return StockCache.getSecurityName(IndicatorUtils.stockCodeToMarketId(stockCode));
            }
        } else {
            return stockname;
        }
    }

    public double getChange() {
        return change;
    }

    public int getChecked() {
        return checked;
    }

    public String getCodeType() {
        return codeType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDigest() {
        return digest;
    }

    public long getFundflow() {
        return fundflow;
    }

    public long getFundflowIn() {
        return fundflowIn;
    }

    public long getFundflowOut() {
        return fundflowOut;
    }

    public String getHqTypeLabel() {
        return hqTypeLabel;
    }

    public int getId() {
        return id;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public double getLastPx() {
        return lastPx;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public double getMin5Chgpct() {
        return min5Chgpct;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getOptionalId() {
        return optionalId;
    }

    public String getPdf_url_app() {
        return pdf_url_app;
    }

    public double getPercent() {
        return percent;
    }

    public String getPinyin() {
        // Returns an empty string instead of null, so callers can match or sort on pinyin without
        // a null check.
        return pinyin == null ? "" : pinyin;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceChange() {
        return priceChange;
    }

    public double getPriceChangeRate() {
        return priceChangeRate;
    }

    public double getPxChangeRate() {
        return pxChangeRate;
    }

    public int getQuestionstockcount() {
        return questionstockcount;
    }

    public long getRecommendedTime() {
        return recommendedTime;
    }

    public String getRiseFirstGrpCode() {
        // riseFirstGrpCode and riseFirstGrpName both map null to an empty string.
        return riseFirstGrpCode == null ? "" : riseFirstGrpCode;
    }

    public String getRiseFirstGrpName() {
        return riseFirstGrpName == null ? "" : riseFirstGrpName;
    }

    public String getSortNum() {
        return sortNum;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Unlike getStockcode, this getter maps a null stockCode to an empty string.
     */
    public String getStockCode() {
        return stockCode == null ? "" : stockCode;
    }

    public String getStockId() {
        return stockId;
    }

    /**
     * Returns stockName or an empty string; unlike getStockname, it never consults StockCache.
     */
    public String getStockName() {
        return stockName == null ? "" : stockName;
    }

    public Long getStockPoolId() {
        return stockPoolId;
    }

    /**
     * Returns stockcode unchanged, which may be null.
     */
    public String getStockcode() {
        return stockcode;
    }

    public long getTotalNetTurnover() {
        return totalNetTurnover;
    }

    public double getTurnoverRatio() {
        return turnoverRatio;
    }

    public String getUserId() {
        return userId;
    }

    public double getVolRatio() {
        return volRatio;
    }

    public double getYesClose() {
        return yesClose;
    }

    /**
     * aStockCode is stored apart from stockCode and stockcode, and none of the three is derived
     * from another.
     */
    public String getaStockCode() {
        return aStockCode;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setFundflow(long fundflow) {
        this.fundflow = fundflow;
    }

    public void setFundflowIn(long fundflowIn) {
        this.fundflowIn = fundflowIn;
    }

    public void setFundflowOut(long fundflowOut) {
        this.fundflowOut = fundflowOut;
    }

    public void setHqTypeLabel(String hqTypeLabel) {
        this.hqTypeLabel = hqTypeLabel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setLastPx(double lastPx) {
        this.lastPx = lastPx;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setMin5Chgpct(double min5Chgpct) {
        this.min5Chgpct = min5Chgpct;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setOptionalId(String optionalId) {
        this.optionalId = optionalId;
    }

    public void setPdf_url_app(String pdf_url_app) {
        this.pdf_url_app = pdf_url_app;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceChange(double priceChange) {
        this.priceChange = priceChange;
    }

    public void setPriceChangeRate(double priceChangeRate) {
        this.priceChangeRate = priceChangeRate;
    }

    public void setPxChangeRate(double pxChangeRate) {
        this.pxChangeRate = pxChangeRate;
    }

    public void setQuestionstockcount(int questionstockcount) {
        this.questionstockcount = questionstockcount;
    }

    public void setRecommendedTime(long recommendedTime) {
        this.recommendedTime = recommendedTime;
    }

    public void setRiseFirstGrpCode(String riseFirstGrpCode) {
        this.riseFirstGrpCode = riseFirstGrpCode;
    }

    public void setRiseFirstGrpName(String riseFirstGrpName) {
        this.riseFirstGrpName = riseFirstGrpName;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockPoolId(Long stockPoolId) {
        this.stockPoolId = stockPoolId;
    }

    public void setStockcode(String stockcode) {
        this.stockcode = stockcode;
    }

    public void setStockname(String stockname) {
        this.stockname = stockname;
    }

    public void setTotalNetTurnover(long totalNetTurnover) {
        this.totalNetTurnover = totalNetTurnover;
    }

    public void setTurnoverRatio(double turnoverRatio) {
        this.turnoverRatio = turnoverRatio;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVolRatio(double volRatio) {
        this.volRatio = volRatio;
    }

    public void setYesClose(double yesClose) {
        this.yesClose = yesClose;
    }

    public void setaStockCode(String aStockCode) {
        this.aStockCode = aStockCode;
    }
}
