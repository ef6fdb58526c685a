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

    // Other names the screens call for urlDecode.

    public static String decode(String str) {
        return urlDecode(str);
    }

    public static String parse(String str) {
        return urlDecode(str);
    }

    public static String parseUrl(String str) {
        return urlDecode(str);
    }

    public static String resolve(String str) {
        return urlDecode(str);
    }

    public static String formatUrl(String str) {
        return urlDecode(str);
    }

    public static String toIntentUrl(String str) {
        return urlDecode(str);
    }
}
