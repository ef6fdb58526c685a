/*
 * Groups search results by kind: articles, stocks, indexes, blocks, counselors and references,
 * each in its own list.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果信息
 */

public class SearchResultInfo implements ChartRenderer{

    private List<NewsInfo> articles;
    private List<AppStockInfo> stocks;
    /**
     * Index and block entries share the AppStockInfo element type with stocks.
     */
    private List<AppStockInfo> index;
    private List<AppStockInfo> block;
    private List<InvestInfoCounselorInfo> counselors;

    private List<InnerReferenceInfo> references;
    public List<AppStockInfo> getStocks() {
        // Like every other list getter except getBlock, this returns a fresh empty ArrayList when
        // the field is null. That list is not kept, so adding to it does not change this object.
        return stocks==null?new ArrayList<AppStockInfo>():stocks;
    }

    public List<NewsInfo> getArticles() {
        return articles==null?new ArrayList<NewsInfo>():articles;
    }

    public List<AppStockInfo> getBlock() {
        // Unlike the other getters, this one returns the field unchanged, so it can be null and
        // callers must check it.
        return block;
    }

    public List<InvestInfoCounselorInfo> getCounselors() {
        return counselors==null?new ArrayList<InvestInfoCounselorInfo>():counselors;
    }

    public List<AppStockInfo> getIndex() {
        return index==null?new ArrayList<AppStockInfo>():index;
    }

    public List<InnerReferenceInfo> getReferences() {
        return references==null?new ArrayList<InnerReferenceInfo>():references;
    }

    public void setArticles(List<NewsInfo> articles) {
        this.articles = articles;
    }

    public void setBlock(List<AppStockInfo> block) {
        this.block = block;
    }

    public void setCounselors(List<InvestInfoCounselorInfo> counselors) {
        this.counselors = counselors;
    }

    public void setIndex(List<AppStockInfo> index) {
        this.index = index;
    }

    public void setReferences(List<InnerReferenceInfo> references) {
        this.references = references;
    }

    public void setStocks(List<AppStockInfo> stocks) {
        this.stocks = stocks;
    }
}
