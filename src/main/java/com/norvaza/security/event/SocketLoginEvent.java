/*
 * Event carrying only whether a socket login succeeded.
 */
package com.norvaza.security.event;

public class SocketLoginEvent {
    public boolean  isSuccess;

    public SocketLoginEvent(boolean isSuccess) {
        this.isSuccess=isSuccess;
    }
}
