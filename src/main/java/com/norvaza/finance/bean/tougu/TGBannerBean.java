package com.norvaza.finance.bean.tougu;

/**
 * A banner of the adviser home page: image path on the image host and the link it opens.
 */
public class TGBannerBean {
    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
