package com.norvaza.security.event;

/**
 * Posted once the market-data socket has logged in and requests can be sent; carries nothing.
 */
public class ReadyCompleteEvent {
}
