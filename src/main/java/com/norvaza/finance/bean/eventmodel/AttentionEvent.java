/*
 * Event pairing a teacher id with an int attention flag.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * @Description: 点击了关注按钮的回调
 */
public class AttentionEvent extends BaseEvent {

    public long teacherId; //老师id
    public int isAttention;

    /**
     * The no-arg form leaves teacherId and isAttention at 0, their Java defaults.
     */
    public AttentionEvent() {

    }

    public AttentionEvent(long teacherId, int isAttention) {
        this.teacherId = teacherId;
        this.isAttention = isAttention;
    }
}
