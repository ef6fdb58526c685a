package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

//用户点击登录界面 取消登录
public class LoginInCancelEvent extends BaseEvent {
}
