package com.norvaza.security.event;

/**
 * Posted when the market monitor list has new rows; receivers read them from the cache.
 */
public class MonitorEvent {
}
