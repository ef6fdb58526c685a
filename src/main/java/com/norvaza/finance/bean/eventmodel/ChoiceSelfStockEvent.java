/*
 * Event carrying a login flag and a list of AppStockInfo. Both are public fields that can also be
 * read through getters and replaced through setters.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.bean.response.AppStockInfo;

import event.BaseEvent;

import java.util.List;

/**
 * 作用：自选列表（自定义）请求结果事件
 */

public class ChoiceSelfStockEvent extends BaseEvent {

    public boolean isLogin; // 是否已登录
    public List<AppStockInfo> infos;

    /**
     * infos may be null or empty. Nothing here tells those cases apart, so readers must check for
     * both.
     */
    public ChoiceSelfStockEvent(boolean isLogin, List<AppStockInfo> infos) {
        this.isLogin = isLogin;
        this.infos = infos;
    }

    public List<AppStockInfo> getInfos() {
        return infos;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setInfos(List<AppStockInfo> infos) {
        this.infos = infos;
    }

    /**
     * The setter is named setLogin but writes the isLogin field that the getter isLogin() returns.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }
}
