package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * A chat avatar was tapped in a text live: the user id and nickname to address.
 */
public class ChatHeadEvent extends BaseEvent {
    private long headId;
    private String nickName;

    public ChatHeadEvent(long headId, String nickName) {
        this.headId = headId;
        this.nickName = nickName;
    }

    public long getHeadId() {
        return headId;
    }

    public String getNickName() {
        return nickName;
    }
}
