/*
 * Marker event with no data; its arrival alone is the signal.
 */
package com.norvaza.security.event;

public class DownLoadSuccessEvent {
    public DownLoadSuccessEvent() {
    }
}
