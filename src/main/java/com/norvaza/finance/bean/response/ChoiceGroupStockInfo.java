/*
 * Describes one stock inside a user's stock group, with group, sort, market and code identifiers
 * plus an int checked flag. Every accessor stores and returns its value directly except
 * getStockName. That getter falls back to a cached name derived from the stock code when no name
 * was set.
 */
package com.norvaza.finance.bean.response;

import android.text.TextUtils;

import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.security.StockCache;

import chart.ChartRenderer;

public class ChoiceGroupStockInfo implements ChartRenderer {
    /**
     * Sort positions are held as Strings, so ordering by them compares text unless callers convert
     * them first.
     */
    private String stockGroupSortNum;
    private String marketCode;
    private String groupId;
    private String codeType;
    private String userId;
    private String sortNum;
    private String optionalId;

    /**
     * TextUtils.isEmpty treats null and "" alike. An empty name with an empty code yields "". An
     * empty name with a code is converted through IndicatorUtils.stockCodeToMarketId and then
     * looked up in StockCache. The looked-up name is not written back to stockName, so each call
     * repeats the lookup, and a later setStockName takes precedence.
     */
    public String getStockName() {
        if (TextUtils.isEmpty(stockName)) {
            if (TextUtils.isEmpty(stockCode)) {
                return "";
            }
            // Fall back to the cached security name looked up from the stock code
            return StockCache.getSecurityName(IndicatorUtils.stockCodeToMarketId(stockCode));
        }
        return stockName;
    }

    private String stockName;
    private String stockCode;

    public String getAStockCode() {
        return aStockCode;
    }

    /**
     * Separate from stockCode and uniqueStockCode; none of the three is derived from another here.
     */
    private String aStockCode;
    private String stockId;

    public String getStockGroupSortNum() {
        return stockGroupSortNum;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getUserId() {
        return userId;
    }

    public String getSortNum() {
        return sortNum;
    }

    public String getOptionalId() {
        return optionalId;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockId() {
        return stockId;
    }

    public String getUniqueStockCode() {
        return uniqueStockCode;
    }

    private String uniqueStockCode;

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    /**
     * An int flag defaulting to 0; its setter accepts any value.
     */
    private int checked;
    public void setStockGroupSortNum(String stockGroupSortNum) {
        this.stockGroupSortNum = stockGroupSortNum;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public void setOptionalId(String optionalId) {
        this.optionalId = optionalId;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setUniqueStockCode(String uniqueStockCode) {
        this.uniqueStockCode = uniqueStockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setAStockCode(String aStockCode) {
        this.aStockCode = aStockCode;
    }
}
