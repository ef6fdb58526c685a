/*
 * Carries share parameters and a ShareUtils callback to whoever performs the share. Two
 * constructors cover the two image sources. One takes an image URL and leaves imageResource and
 * shareType at 0. The other takes an image resource id and a share type and leaves imageUrl null.
 * Only getImageUrl changes what it returns, turning null into an empty string; the other getters
 * return fields as stored.
 */
package com.norvaza.finance.bean;

import com.norvaza.finance.utils.ShareUtils;

public class ShareParamsInfo {

    private ShareUtils.ShareCallBack mCallBack;

    private String withText;
    private String title;
    private String sharePath;
    private String imageUrl;
    private int imageResource;

    /**
     * Set only by the resource-id constructor or the setter; it is 0 otherwise.
     */
    private int shareType;

    /**
     * Leaves every field at its default: the strings and callback are null and both ints are 0.
     */
    public ShareParamsInfo() {
    }

    public ShareParamsInfo(ShareUtils.ShareCallBack mCallBack, String withText, String title, String sharePath,
                           String imageUrl) {
        this.mCallBack = mCallBack;
        this.withText = withText;
        this.title = title;
        this.sharePath = sharePath;
        this.imageUrl = imageUrl;
    }

    public ShareParamsInfo(ShareUtils.ShareCallBack mCallBack, String withText, String title, String sharePath,
                           int imageResource, int shareType) {
        this.mCallBack = mCallBack;
        this.withText = withText;
        this.title = title;
        this.sharePath = sharePath;
        this.imageResource = imageResource;
        this.shareType = shareType;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getImageUrl() {
        // After the resource-id constructor imageUrl was never set, so this returns an empty
        // string instead of null.
        return imageUrl == null ? "" : imageUrl;
    }

    public String getSharePath() {
        return sharePath;
    }

    public int getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public String getWithText() {
        return withText;
    }

    public ShareUtils.ShareCallBack getmCallBack() {
        return mCallBack;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWithText(String withText) {
        this.withText = withText;
    }

    public void setmCallBack(ShareUtils.ShareCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }
}
