/*
 * Pairs a statistics id with a token string; getters and setters only.
 */
package com.norvaza.finance.statistics.bean;

public class TokenInfo {
    private Long statisId;
    private String token;

    public TokenInfo() {
    }

    public TokenInfo(Long statisId, String token) {
        this.statisId = statisId;
        this.token = token;
    }

    public Long getStatisId() {
        return this.statisId;
    }

    public String getToken() {
        return this.token;
    }

    public void setStatisId(Long statisId) {
        this.statisId = statisId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
