/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.norvaza.security.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5Hex(String str) {
        byte[] digest = null;
        try {
            // BigInteger.toString drops leading zero digits, so the hex string is zero-padded to
            // 32 characters.
            MessageDigest md = MessageDigest.getInstance("md5");
            digest = md.digest(str.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        // Signum 1 reads the digest as unsigned, so a leading byte with its high bit set produces
        // no minus sign.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
