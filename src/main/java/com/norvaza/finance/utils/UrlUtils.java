package com.norvaza.finance.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class UrlUtils {

    /**
     * Turns '+' into a space and decodes %XX sequences as UTF-8. If the charset is unsupported,
     * the input is returned unchanged.
     */
    public static String urlDecode(String str) {
        String encoded = str;
        try {
            encoded = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return encoded;
        }
        return encoded;
    }
}
