/*
 * Event carrying one public int code, stored by its only constructor and open to change
 * afterwards.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * @Description: Activity 回调
 */
public class ActivityCallBack extends BaseEvent {

    public int activityCallback;

    public ActivityCallBack(int activityCallback) {
        this.activityCallback = activityCallback;
    }
}
