package com.norvaza.finance.bean.eventmodel;

import event.BaseEvent;

/**
 * Has no fields and carries no user data, only its type.
 */
public class LoginInEvent extends BaseEvent {
}
