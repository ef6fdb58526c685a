/*
 * Holder for one boolean switch, able. It does not extend BaseEvent.
 */
package com.norvaza.finance.bean.eventmodel;

public class PlaySwitchEvent {
    public boolean able;
    public  PlaySwitchEvent(boolean able){
        this.able = able;
    }
}
