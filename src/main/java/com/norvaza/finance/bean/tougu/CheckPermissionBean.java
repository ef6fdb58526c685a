package com.norvaza.finance.bean.tougu;

/**
 * Whether the user may chat privately with a teacher, and the teacher's IM account to chat with.
 */
public class CheckPermissionBean {
    private boolean permission;
    private String toAccount;

    public boolean getPermission() {
        return permission;
    }

    public String getToAccount() {
        return toAccount;
    }
}
