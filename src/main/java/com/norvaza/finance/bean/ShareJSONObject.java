/*
 * Plain holder of share data as public string fields with no methods; every field stays null until
 * a caller assigns it.
 */
package com.norvaza.finance.bean;

public class ShareJSONObject {

    public String title;
    public String content;
    public String shortContent;
    public String imgUrl;
    public String viewArr;
    public String UMSocialPlatformType;

    public String href;
    public String icon;
    public String url;
    public String base64ImgStr;
    public String urlImgStr;
}
