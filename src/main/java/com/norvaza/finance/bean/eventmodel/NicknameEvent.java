package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * The nickname entered on the nickname screen.
 */
public class NicknameEvent extends BaseEvent {
    private String nickName;

    public NicknameEvent(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
