package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's platform names (com.umeng.umsdk:share-core); the ones this project
 * tells apart.
 */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
