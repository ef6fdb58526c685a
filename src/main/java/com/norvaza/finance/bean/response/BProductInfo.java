/*
 * Gathers one product into a single object: identifiers and images, a nested BProductColumnInfo, a
 * BaseInfo holding three AppStockInfo records, news in cfjnObj and cfykList, and lists of live,
 * stock-pool, current and review entries. There is no declared constructor, so everything is set
 * through setters. Only four getters guard against null. getLiveStauts, getReviewLivetables and
 * getStockPool return a fresh empty list, and getProductName returns an empty string. Every other
 * getter returns the field as stored, which may be null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class BProductInfo implements ChartRenderer{

    private int id;
    private String productName;
    private String productImg;
    /**
     * Reuses the column-level type, so this product holds its own productId, isOd and odEndTime as
     * well as those in the nested column info. Nothing here keeps the two in step.
     */
    private BProductColumnInfo productColumnInfo;
    private int productId;
    private BannerInfo disInfo;
    private int isOd;
    /**
     * A primitive long here, while BProductColumnInfo stores odEndTime as a boxed Long. Passing a
     * null from there into setOdEndTime throws on unboxing.
     */
    private long odEndTime;
    private String productImgStr;
    private String productBannerImgStr;
    private int growthStockNum;
    private String serverHost;
    private BaseInfo baseInfo;
    private BPNewsInfo cfjnObj;
    private List<BPNewsInfo> cfykList;
    private List<ProductActBean> productAct;
    private List<BPLiveInfo> liveStauts;
    /**
     * Each BPStockPoolInfo in this list carries its own ArrayList of BPStockInfo, so stock entries
     * sit two levels deep.
     */
    private List<BPStockPoolInfo> stockPool;
    private List<VideoLiveInfo> currenTLivetables;
    private List<VideoHistroyInfo> reviewLivetables;

    /**
     * The empty list returned for a null field is new on each call and never kept, so edits to it
     * are lost. Assign a list with setLiveStauts first.
     */
    public List<BPLiveInfo> getLiveStauts() {
        return liveStauts == null ? new ArrayList<>() : liveStauts;
    }

    public List<VideoHistroyInfo> getReviewLivetables() {
        return reviewLivetables == null ? new ArrayList<>() : reviewLivetables;
    }

    public List<BPStockPoolInfo> getStockPool() {
        return stockPool == null ? new ArrayList<>() : stockPool;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public BPNewsInfo getCfjnObj() {
        return cfjnObj;
    }

    /**
     * Unlike the three list getters that default to empty, this returns null when unset, so check
     * before iterating.
     */
    public List<BPNewsInfo> getCfykList() {
        return cfykList;
    }

    /**
     * May return null, unlike getCurrenTLivetables in BPLiveListInfo, which substitutes an empty
     * list.
     */
    public List<VideoLiveInfo> getCurrenTLivetables() {
        return currenTLivetables;
    }

    public BannerInfo getDisInfo() {
        return disInfo;
    }

    public int getGrowthStockNum() {
        return growthStockNum;
    }

    public int getId() {
        return id;
    }

    public int getIsOd() {
        return isOd;
    }

    public long getOdEndTime() {
        return odEndTime;
    }

    public List<ProductActBean> getProductAct() {
        return productAct;
    }

    public String getProductBannerImgStr() {
        return productBannerImgStr;
    }

    public BProductColumnInfo getProductColumnInfo() {
        return productColumnInfo;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductImgStr() {
        return productImgStr;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getServerHost() {
        return serverHost;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setCfjnObj(BPNewsInfo cfjnObj) {
        this.cfjnObj = cfjnObj;
    }

    public void setCfykList(List<BPNewsInfo> cfykList) {
        this.cfykList = cfykList;
    }

    public void setCurrenTLivetables(List<VideoLiveInfo> currenTLivetables) {
        this.currenTLivetables = currenTLivetables;
    }

    public void setDisInfo(BannerInfo disInfo) {
        this.disInfo = disInfo;
    }

    public void setGrowthStockNum(int growthStockNum) {
        this.growthStockNum = growthStockNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOd(int isOd) {
        this.isOd = isOd;
    }

    public void setLiveStauts(List<BPLiveInfo> liveStauts) {
        this.liveStauts = liveStauts;
    }

    public void setOdEndTime(long odEndTime) {
        this.odEndTime = odEndTime;
    }

    public void setProductAct(List<ProductActBean> productAct) {
        this.productAct = productAct;
    }

    public void setProductBannerImgStr(String productBannerImgStr) {
        this.productBannerImgStr = productBannerImgStr;
    }

    public void setProductColumnInfo(BProductColumnInfo productColumnInfo) {
        this.productColumnInfo = productColumnInfo;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductImgStr(String productImgStr) {
        this.productImgStr = productImgStr;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReviewLivetables(List<VideoHistroyInfo> reviewLivetables) {
        this.reviewLivetables = reviewLivetables;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public void setStockPool(List<BPStockPoolInfo> stockPool) {
        this.stockPool = stockPool;
    }

    /**
     * A non-static inner class, so an instance must be created through an existing BProductInfo,
     * as outer.new BaseInfo(). Its three fields share the AppStockInfo type, and its getters
     * return null when a field is unset.
     */
    public class BaseInfo {
        private AppStockInfo latestCpsq;
        private AppStockInfo latestStock;
        private AppStockInfo latestZkty;

        public AppStockInfo getLatestCpsq() {
            return latestCpsq;
        }

        public AppStockInfo getLatestStock() {
            return latestStock;
        }

        public AppStockInfo getLatestZkty() {
            return latestZkty;
        }

        public void setLatestCpsq(AppStockInfo latestCpsq) {
            this.latestCpsq = latestCpsq;
        }

        public void setLatestStock(AppStockInfo latestStock) {
            this.latestStock = latestStock;
        }

        public void setLatestZkty(AppStockInfo latestZkty) {
            this.latestZkty = latestZkty;
        }
    }

    /**
     * A static nested class, so unlike BaseInfo it can be created without a BProductInfo instance.
     * None of its getters substitutes defaults, so String fields may come back null and int fields
     * 0.
     */
    public static class ProductActBean {

        /**
         * actPrice and actServiceDate are plain ints; no unit or range is enforced here.
         */
        private int actPrice;
        private int actServiceDate;
        private int productId;
        private String sqlOrderBy;
        private String tablePrefix;
        private String idColumnName;
        private int id;
        private int dr;
        /**
         * Shares the names serverHost and productName with the outer class's fields. The two
         * levels are set separately, and nothing copies one into the other.
         */
        private String serverHost;
        private String productName;

        public int getActPrice() {
            return actPrice;
        }

        public int getActServiceDate() {
            return actServiceDate;
        }

        public int getDr() {
            return dr;
        }

        public int getId() {
            return id;
        }

        public String getIdColumnName() {
            return idColumnName;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getServerHost() {
            return serverHost;
        }

        public String getSqlOrderBy() {
            return sqlOrderBy;
        }

        public String getTablePrefix() {
            return tablePrefix;
        }

        public void setActPrice(int actPrice) {
            this.actPrice = actPrice;
        }

        public void setActServiceDate(int actServiceDate) {
            this.actServiceDate = actServiceDate;
        }

        public void setDr(int dr) {
            this.dr = dr;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdColumnName(String idColumnName) {
            this.idColumnName = idColumnName;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setServerHost(String serverHost) {
            this.serverHost = serverHost;
        }

        public void setSqlOrderBy(String sqlOrderBy) {
            this.sqlOrderBy = sqlOrderBy;
        }

        public void setTablePrefix(String tablePrefix) {
            this.tablePrefix = tablePrefix;
        }
    }
}
