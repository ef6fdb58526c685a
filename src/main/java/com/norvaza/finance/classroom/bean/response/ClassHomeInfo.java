/*
 * Holds the class home page response: banners, product entries, a timetable of live notices, one
 * XXYD banner and feature videos. The outer class only stores these parts through getters and
 * setters, and each part has its own nested type. ProductVo is a static nested class, while
 * Banner, Notice and XXYDBanner are inner classes, so building one of those outside this class
 * needs an enclosing instance, for example info.new Notice(). No field is set in a constructor, so
 * every list and the XXYD banner stay null until their setters run.
 */
package com.norvaza.finance.classroom.bean.response;

import com.norvaza.finance.information.bean.response.VideoInfo;

import java.util.List;

/**
 * 功能:“课堂”首页信息，包括banner，课程表等
 */

public class ClassHomeInfo {

    /**
     * Stays null until setBannerList runs, so readers should expect null as well as an empty list.
     */
    private List<Banner> bannerList; // banner列表

    private List<ProductVo> productVoList; // 产品信息

    private List<Notice> timetableList; // 课程表列表

    /**
     * A single object, not a list, unlike the other banner data.
     */
    private XXYDBanner xxydBanner; // xxyd的banner

    /**
     * Uses VideoInfo from the information package, so this response shares that type with that
     * package.
     */
    private List<VideoInfo> featureVideos;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<Banner> getBannerList() {
        return bannerList;
    }

    public List<VideoInfo> getFeatureVideos() {
        return featureVideos;
    }

    public List<ProductVo> getProductVoList() {
        return productVoList;
    }

    public List<Notice> getTimetableList() {
        return timetableList;
    }

    public XXYDBanner getXxydBanner() {
        return xxydBanner;
    }

    /**
     * Stores the given reference as is, so a later change to the caller's list changes this object
     * too.
     */
    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setFeatureVideos(List<VideoInfo> featureVideos) {
        this.featureVideos = featureVideos;
    }

    public void setProductVoList(List<ProductVo> productVoList) {
        this.productVoList = productVoList;
    }

    public void setTimetableList(List<Notice> timetableList) {
        this.timetableList = timetableList;
    }

    public void setXxydBanner(XXYDBanner xxydBanner) {
        this.xxydBanner = xxydBanner;
    }

    /**
     * Static, so it can be created without a ClassHomeInfo, unlike the inner classes below.
     */
    public static class ProductVo {
        private String columnImg;
        private String jumpUrl;
        /**
         * Left at 0 until set; the same id name appears as an int in Notice and in
         * ClassStatusRequest.
         */
        private int productId;
        private String productName;
        /**
         * A second link kept beside jumpUrl; nothing here picks between the two.
         */
        private String yngpJumpUrl;

        public String getColumnImg() {
            return columnImg;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getYngpJumpUrl() {
            return yngpJumpUrl;
        }

        public void setColumnImg(String columnImg) {
            this.columnImg = columnImg;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setYngpJumpUrl(String yngpJumpUrl) {
            this.yngpJumpUrl = yngpJumpUrl;
        }
    }

    /**
     * Inner class: each instance keeps a hidden reference to the ClassHomeInfo that created it.
     */
    public class Banner {
        private String blackCoverImgClient; // 黑色背景banner的url
        private String coverImgClient; // 普通banner的url
        private String imgUrlClient; // 直播banner的url
        /**
         * An int rather than a boolean; this class does not check or limit its value, which is 0
         * until set.
         */
        private int isSkip; // 是否跳转
        /**
         * Stored as a plain String, with no check that it is a valid link.
         */
        private String link; // 跳转的链接

        public String getBlackCoverImgClient() {
            return blackCoverImgClient;
        }

        public String getCoverImgClient() {
            return coverImgClient;
        }

        public String getImgUrlClient() {
            return imgUrlClient;
        }

        public int getIsSkip() {
            return isSkip;
        }

        public String getLink() {
            return link;
        }

        public void setBlackCoverImgClient(String blackCoverImgClient) {
            this.blackCoverImgClient = blackCoverImgClient;
        }

        public void setCoverImgClient(String coverImgClient) {
            this.coverImgClient = coverImgClient;
        }

        public void setImgUrlClient(String imgUrlClient) {
            this.imgUrlClient = imgUrlClient;
        }

        public void setIsSkip(int isSkip) {
            this.isSkip = isSkip;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Inner class for one timetable entry; it needs an enclosing ClassHomeInfo to be built.
     */
    public class Notice {
        /**
         * Times here are kept as raw Strings, so any parsing or time zone handling happens outside
         * this class.
         */
        private String appShowStartTime; // 课程预告开直播时间
        private String beginTime;
        private String channelName;
        /**
         * Kept as an int, the same type ClassAppointmentRequest takes for its configId, while
         * RecordLiveRecentRequest holds configId as a String, so passing it there needs a
         * conversion.
         */
        private int configId;
        /**
         * A String, not a number, so counting down from it needs parsing elsewhere.
         */
        private String countdownTime; // 倒计时时间
        private String coverPath; // 课程封面
        private String endTime;
        /**
         * Int flag; this class attaches no meaning to its values, and it is 0 before any set.
         */
        private int isReservation; // 是否已预约
        private int isView; // 是否提前观看
        /**
         * An int here, while LiveDetailRequest takes a String live id, so a caller must convert
         * it, for example 1024 to "1024".
         */
        private int liveId; // 直播id
        private String liveLink; // 直播链接
        private int productId;
        private String remark; // 课程简介
        /**
         * Holds the count as received; no method here changes it except setReservationNum.
         */
        private int reservationNum; // 预约直播人数
        /**
         * Int status code kept as received; nothing here maps it to names.
         */
        private int status; // 直播状态
        private String title; // 直播标题
        /**
         * Another cover path beside coverPath; nothing here decides which one is shown.
         */
        private String wholeCoverPath;
        private String wholeWeixinCover;

        public String getAppShowStartTime() {
            return appShowStartTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getChannelName() {
            return channelName;
        }

        public int getConfigId() {
            return configId;
        }

        public String getCountdownTime() {
            return countdownTime;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getIsReservation() {
            return isReservation;
        }

        public int getIsView() {
            return isView;
        }

        public int getLiveId() {
            return liveId;
        }

        public String getLiveLink() {
            return liveLink;
        }

        public int getProductId() {
            return productId;
        }

        public String getRemark() {
            return remark;
        }

        public int getReservationNum() {
            return reservationNum;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getWholeCoverPath() {
            return wholeCoverPath;
        }

        public String getWholeWeixinCover() {
            return wholeWeixinCover;
        }

        public void setAppShowStartTime(String appShowStartTime) {
            this.appShowStartTime = appShowStartTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setConfigId(int configId) {
            this.configId = configId;
        }

        public void setCountdownTime(String countdownTime) {
            this.countdownTime = countdownTime;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsReservation(int isReservation) {
            this.isReservation = isReservation;
        }

        public void setIsView(int isView) {
            this.isView = isView;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public void setLiveLink(String liveLink) {
            this.liveLink = liveLink;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReservationNum(int reservationNum) {
            this.reservationNum = reservationNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWholeCoverPath(String wholeCoverPath) {
            this.wholeCoverPath = wholeCoverPath;
        }

        public void setWholeWeixinCover(String wholeWeixinCover) {
            this.wholeWeixinCover = wholeWeixinCover;
        }
    }

    /**
     * Inner class like Banner, but with only an image, a link and a title.
     */
    public class XXYDBanner {
        private String imgUrl;
        private String link;
        private String title;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
