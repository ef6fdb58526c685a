package com.norvaza.finance.bean.response;

/**
 * The verified identity of the user: name and ID card number as the server returns them.
 */
public class UserIdCardInfo {
    private String username;
    private String idCard;

    public String getUsername() {
        return username;
    }

    public String getIdCard() {
        return idCard;
    }
}
