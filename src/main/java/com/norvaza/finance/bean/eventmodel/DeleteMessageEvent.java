/*
 * Event carrying the String id of one interaction, stored as delInteractionId.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * 作用： 删除消息事件
 */

public class DeleteMessageEvent extends BaseEvent {

    public String delInteractionId;

    public DeleteMessageEvent(String id) {
        this.delInteractionId = id;
    }
}
