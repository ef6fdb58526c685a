package com.norvaza.finance.classroom.bean.response;

/**
 * The classroom live state for the user: liveStatus 1 while a class is live, 0 otherwise.
 */
public class ClassStatusAuthority {
    private int liveStatus;

    public int getLiveStatus() {
        return liveStatus;
    }
}
