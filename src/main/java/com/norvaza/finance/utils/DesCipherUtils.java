package com.norvaza.finance.utils;

import android.util.Base64;

import com.norvaza.finance.AppConstants;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Encrypts the login fields (phone numbers, passwords, the auth token request) before they are sent:
 * DES/ECB/PKCS5Padding under {@link AppConstants#DES_KEY}, as Base64 without line breaks.
 */
public class DesCipherUtils {

    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(AppConstants.DES_KEY.getBytes(StandardCharsets.UTF_8))));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("DES encryption failed", e);
        }
    }

    /** The same cipher, for the form fields of the password and feedback screens. */
    public static String encryptParam(String text) {
        return encrypt(text);
    }
}
