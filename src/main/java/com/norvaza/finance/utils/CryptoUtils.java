package com.norvaza.finance.utils;

/**
 * Encryption of the login fields on the account login, phone login and reset screens. They post to
 * the same account server calls as the screens that use {@link DesCipherUtils}, so the cipher is the same.
 */
public class CryptoUtils {

    public static String encrypt(String text) {
        return DesCipherUtils.encrypt(text);
    }
}
