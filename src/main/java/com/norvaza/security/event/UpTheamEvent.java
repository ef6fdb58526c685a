/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.norvaza.security.event;

public class UpTheamEvent {
    public UpTheamEvent() {
    }
}
