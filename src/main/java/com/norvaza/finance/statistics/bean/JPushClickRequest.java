package com.norvaza.finance.statistics.bean;

/**
 * Statistics report of a tapped push message, by the push id (pId) the message carried.
 */
public class JPushClickRequest {
    public String pId;

    public JPushClickRequest(String pId) {
        this.pId = pId;
    }
}
