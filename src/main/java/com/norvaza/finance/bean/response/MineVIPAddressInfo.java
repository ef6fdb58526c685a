/*
 * Mutable holder for four strings, each with a plain getter and setter, plus a toString that
 * prints three of them.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class MineVIPAddressInfo implements ChartRenderer {
    /**
     * Has no initial value, so it reads null until setToast is called.
     */
    private String toast;
    //用户类型
    private String userType;
    //我的vip消息
    private String message;
    //跳转地址
    private String jumpAddress;

    public String getJumpAddress() {
        return jumpAddress;
    }

    public void setJumpAddress(String jumpAddress) {
        this.jumpAddress = jumpAddress;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // toast is left out of this text, so two instances that differ only in toast print the
        // same.
        return "MineVIPAddressInfo{" +
                "userType='" + userType + '\'' +
                ", message='" + message + '\'' +
                ", jumpAddress='" + jumpAddress + '\'' +
                '}';
    }
}
