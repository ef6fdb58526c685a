package com.norvaza.finance.bean.response;

/**
 * The user's account balance, as the server formats it.
 */
public class BalanceInfo {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
