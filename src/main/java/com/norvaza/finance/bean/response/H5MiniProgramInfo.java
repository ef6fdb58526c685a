package com.norvaza.finance.bean.response;

/**
 * Public fields with no accessors; any of them may be null.
 */
public class H5MiniProgramInfo {

    /**
     * userName : 小程序原始id
     * path : 小程序路径
     * WeChatType : 小程序使用的微信的类型
     */
    public String userName;
    public String path;
    public String WeChatType;
}
