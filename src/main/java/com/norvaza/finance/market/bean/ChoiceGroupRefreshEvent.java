/*
 * Marker event with no fields; subscribers react to its type alone.
 */
package com.norvaza.finance.market.bean;

import event.BaseEvent;

public class ChoiceGroupRefreshEvent extends BaseEvent {
}
