package com.norvaza.finance.classroom.bean.response;

/**
 * A classroom banner: its image and, when isSkip is 1, the link a click opens.
 */
public class HomeBannerInfo {
    private String imgUrlClient;
    private String link;
    private int isSkip;

    public String getImgUrlClient() {
        return imgUrlClient;
    }

    public String getLink() {
        return link;
    }

    public int getIsSkip() {
        return isSkip;
    }
}
