/*
 * Holds one page-browse record: who browsed, on what device and version, when the visit started
 * and ended, which page and source page, and the content shown. Plain getters and setters expose
 * every field, and the full constructor sets them all at once.
 */
package com.norvaza.finance.statistics.bean;

/**
 * A page-browse statistics record, stored by BrowseInfoDao until it is reported.
 */
public class BrowseInfo {
    /**
     * A boxed Long, so it can be null, unlike the two times.
     */
    private Long statisId;
    private String userId;
    private String device;
    private String version;
    private String source;
    /**
     * startTime and endTime are primitives, so a record built without them holds 0 for both.
     */
    private long startTime;
    private long endTime;
    private String pageId;
    private String pageSource;
    private String contentId;
    private String contentType;
    private String pageContentId;

    /**
     * Leaves every String and statisId null and both times 0, to be filled through the setters.
     */
    public BrowseInfo() {
    }

    /**
     * Arguments go in field order; most are Strings, so swapping two of them, such as pageId and
     * pageSource, still compiles and stores them in the wrong fields.
     */
    public BrowseInfo(Long statisId, String userId, String device, String version, String source, long startTime, long endTime, String pageId, String pageSource, String contentId, String contentType, String pageContentId) {
        this.statisId = statisId;
        this.userId = userId;
        this.device = device;
        this.version = version;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageId = pageId;
        this.pageSource = pageSource;
        this.contentId = contentId;
        this.contentType = contentType;
        this.pageContentId = pageContentId;
    }

    /**
     * May be null when no id was ever set.
     */
    public Long getStatisId() {
        return statisId;
    }

    public void setStatisId(Long statisId) {
        this.statisId = statisId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageSource() {
        return pageSource;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getPageContentId() {
        return pageContentId;
    }

    public void setPageContentId(String pageContentId) {
        this.pageContentId = pageContentId;
    }
}
