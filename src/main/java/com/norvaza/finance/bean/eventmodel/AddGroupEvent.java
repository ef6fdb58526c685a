/*
 * Event carrying the name of a group to add. The name is stored as given, including null or empty.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * @Description: 添加分组
 */
public class AddGroupEvent extends BaseEvent {
    //组名
    public String groupName;

    public AddGroupEvent(String groupName) {
        this.groupName = groupName;

    }
}
