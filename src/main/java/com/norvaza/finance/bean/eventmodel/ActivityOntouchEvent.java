/*
 * Event carrying an int state and, optionally, the MotionEvent behind it.
 */
package com.norvaza.finance.bean.eventmodel;

import android.view.MotionEvent;

import event.BaseEvent;

/**
 * @Description: Activity 点击事件的回调
 */
public class ActivityOntouchEvent extends BaseEvent {

    public int state;
    public MotionEvent ev;

    /**
     * This form leaves ev null, so code reading ev must allow for null.
     */
    public ActivityOntouchEvent(int state) {
        this.state = state;
    }

    public ActivityOntouchEvent(int state, MotionEvent ev) {
        this.state = state;
        this.ev = ev;
    }
}
