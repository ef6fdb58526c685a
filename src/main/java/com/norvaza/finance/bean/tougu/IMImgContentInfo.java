package com.norvaza.finance.bean.tougu;

/**
 * Content of an image chat message (message type 1), sent and received as JSON in the
 * message body: the image size in pixels and its path on the image host.
 */
public class IMImgContentInfo {
    private int width;
    private int height;
    private String imgUrl;

    public IMImgContentInfo() {
    }

    public IMImgContentInfo(int width, int height, String imgUrl) {
        this.width = width;
        this.height = height;
        this.imgUrl = imgUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
