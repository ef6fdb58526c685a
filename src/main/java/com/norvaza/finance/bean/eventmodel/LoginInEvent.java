package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * Carries no user data. loginResouce names where the login ended; the login screens post it
 * without one (null).
 */
public class LoginInEvent extends BaseEvent {
    private String loginResouce;

    public String getLoginResouce() {
        return loginResouce;
    }
}
