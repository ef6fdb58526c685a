/*
 * Wraps a single string id that stays null until setVideoArticleId is called.
 */
package com.norvaza.finance.information.bean.response;

public class VideoArticleIdBean {
    private String videoArticleId;

    public String getVideoArticleId() {
        return videoArticleId;
    }

    public void setVideoArticleId(String videoArticleId) {
        this.videoArticleId = videoArticleId;
    }
}
