package com.zalvoro.download;

/**
 * Flags that screens set when the quote socket logs in.
 */
public class DownloadConfig {

    /** Set once the quote socket has logged in while the settings screen was listening. */
    public static boolean socketConnected;

    /**
     * Set once the quote socket has logged in at an address picked by hand (PingActivity); the home
     * screen then marks the connection with its indicator.
     */
    public static boolean useCustomIp;
}
