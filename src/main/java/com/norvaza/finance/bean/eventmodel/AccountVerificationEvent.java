/*
 * Event wrapping one AccountVerificationInfo. The public field keeps the reference as passed, and
 * null is accepted.
 */
package com.norvaza.finance.bean.eventmodel;

import com.norvaza.finance.bean.AccountVerificationInfo;

import event.BaseEvent;

/**
 * @Description: 账户信息
 */
public class AccountVerificationEvent extends BaseEvent {

    public AccountVerificationInfo info;

    public AccountVerificationEvent(AccountVerificationInfo info) {
        this.info = info;
    }
}
