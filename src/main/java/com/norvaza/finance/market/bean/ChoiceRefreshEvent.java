/*
 * Event carrying a public array of group ID strings, null until assigned.
 */
package com.norvaza.finance.market.bean;

import event.BaseEvent;

public class ChoiceRefreshEvent extends BaseEvent {
    public String[] groupID;
}
