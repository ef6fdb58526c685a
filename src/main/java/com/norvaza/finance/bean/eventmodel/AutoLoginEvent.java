/*
 * Event type that carries no data; receivers act on its class alone.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * @description: 自动登录
 */
public class AutoLoginEvent extends BaseEvent {

    public AutoLoginEvent() {
        super();
    }
}
