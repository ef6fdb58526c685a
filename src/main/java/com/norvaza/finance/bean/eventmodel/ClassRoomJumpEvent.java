/*
 * Event carrying one int position, stored unchanged by its only constructor.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * @Description: 跳到 课堂界面
 */
public class ClassRoomJumpEvent extends BaseEvent {

    public int position;

    public ClassRoomJumpEvent(int position) {
        this.position = position;
    }

}
