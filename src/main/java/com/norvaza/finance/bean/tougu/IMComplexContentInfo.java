package com.norvaza.finance.bean.tougu;

/**
 * Content of a chat message that points at an article, a live show or a video (message types
 * 2 to 4), parsed from the JSON message body.
 */
public class IMComplexContentInfo {
    private String sourceId;
    private String title;
    private String brief;
    private String mainImageUrl;
    private String sourceTime;

    public String getSourceId() {
        return sourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getSourceTime() {
        return sourceTime;
    }
}
