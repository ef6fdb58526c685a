/*
 * Describes one column tile for a ChartRenderer, with an icon, product and video ids, an image and
 * two jump URLs. The only constructor takes the icon resource id and the icon name. Every instance
 * therefore starts with those two set and the remaining fields at 0 or null until their setters
 * run.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class ColumnInfo implements ChartRenderer {

    private int iconResId;
    private String iconName;

    /**
     * Int ids default to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int videoConfigId;

    private int productId;
    private String columnImg;
    private String productName;

    private int productColumnId;
    private String jumpUrl;
    /**
     * Separate from jumpUrl; the class holds both without choosing between them.
     */
    private String yngpJumpUrl;

    public ColumnInfo(int iconResId, String iconName) {
        this.iconResId = iconResId;
        this.iconName = iconName;
    }

    public String getColumnImg() {
        return columnImg;
    }

    public String getIconName() {
        return iconName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getProductColumnId() {
        return productColumnId;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getVideoConfigId() {
        return videoConfigId;
    }

    public String getYngpJumpUrl() {
        return yngpJumpUrl;
    }

    public void setColumnImg(String columnImg) {
        this.columnImg = columnImg;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setProductColumnId(int productColumnId) {
        this.productColumnId = productColumnId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setVideoConfigId(int videoConfigId) {
        this.videoConfigId = videoConfigId;
    }

    public void setYngpJumpUrl(String yngpJumpUrl) {
        this.yngpJumpUrl = yngpJumpUrl;
    }
}
