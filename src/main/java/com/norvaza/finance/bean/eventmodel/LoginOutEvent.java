/*
 * Marker event with no fields; the empty constructor adds nothing beyond the default.
 */
package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

public class LoginOutEvent extends BaseEvent{
    public LoginOutEvent(){
    }
}
