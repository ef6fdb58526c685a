/*
 * Carries one String, centralToken, through a plain getter and setter that store it unchecked,
 * null included.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

public class LoginResponse implements ChartRenderer {
    private String centralToken;

    public String getCentralToken() {
        return this.centralToken;
    }

    public void setCentralToken(String centralToken) {
        this.centralToken = centralToken;
    }
}
