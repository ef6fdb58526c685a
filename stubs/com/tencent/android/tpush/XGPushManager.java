package com.tencent.android.tpush;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * Stand-in for Tencent push (TPNS, com.tencent.tpns:tpns), which no registry here serves.
 * The device is not registered, so every operation ends in the callback's onFail.
 */
public final class XGPushManager {
    /** Error code and text given for every operation. */
    static final int ERR_UNREGISTERED = -1;
    static final String ERR_UNREGISTERED_MSG = "push is not registered";

    private XGPushManager() {
    }

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class AccountInfo {
        public int accountType;
        public String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    public static void upsertPhoneNumber(Context context, String phoneNumber, XGIOperateCallback callback) {
        fail(phoneNumber, callback);
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accounts, XGIOperateCallback callback) {
        fail(accounts, callback);
    }

    public static void delAccount(Context context, String account, XGIOperateCallback callback) {
        fail(account, callback);
    }

    public static void delAccounts(Context context, Set<Integer> accountTypes, XGIOperateCallback callback) {
        fail(accountTypes, callback);
    }

    /**
     * appendTags does nothing here, whereas TPNS adds the tags to the device.
     */
    public static void appendTags(Context context, String operateName, Set<String> tags) {
    }

    public static void clearTags(Context context, String operateName, XGIOperateCallback callback) {
        fail(operateName, callback);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        fail(null, callback);
    }

    /**
     * Reports failure at once, on the calling thread, with code -1 for any input; TPNS carries out
     * the operation and reports its outcome.
     */
    private static void fail(Object data, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail(data, ERR_UNREGISTERED, ERR_UNREGISTERED_MSG);
        }
    }
}
