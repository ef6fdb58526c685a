/*
 * Detects emoji-like characters in a string and, when none are found, drops characters outside an
 * XML-allowed set. containsEmoji walks the UTF-16 chars, joins surrogate pairs into one code point
 * and tests them against fixed ranges. stripInvalidChars calls it first and returns the input
 * untouched on a hit; otherwise it copies only the chars that isValidXmlChar accepts.
 */
package com.norvaza.finance.utils;

public class EmojiUtils {

    /**
     * 判断字符串中是否包含表情符
     */
    public static boolean containsEmoji(String source) {
        // A null source throws NullPointerException here, and an empty string skips the loop and
        // returns false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // A high surrogate is joined with the next char into a supplementary code point. A
            // high surrogate at the last index has no partner, so no range is tested for it.
            if (codePoint >= 0xD800 && codePoint <= 0xDBFF) {
                if (source.length() > 1 && i < source.length() - 1) {
                    int trailingChar = (int) source.charAt(i + 1);
                    // This is standard UTF-16 decoding. For example, the pair 0xD83D, 0xDE00 gives
                    // (0x3D * 0x400) + 0x200 + 0x10000 = 0x1F600, which falls inside the tested
                    // range and returns true.
                    int uc = ((codePoint - 0xD800) * 0x400) + (trailingChar - 0xDC00) + 0x10000;
                    if (uc >= 0x1D000 && uc <= 0x1F77F) {
                        return true;
                    }
                }
            } else {
                if (codePoint >= 0x2100 && codePoint <= 0x27ff && codePoint != 0x263b) {
                    return true;
                } else if (codePoint >= 0x2B05 && codePoint <= 0x2b07) {
                    return true;
                } else if (codePoint >= 0x2934 && codePoint <= 0x2935) {
                    return true;
                } else if (codePoint >= 0x3297 && codePoint <= 0x3299) {
                    return true;
                } else if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d || codePoint == 0x3030
                        || codePoint == 0x2b55 || codePoint == 0x2b1c || codePoint == 0x2b1b
                        || codePoint == 0x2b50 || codePoint == 0x231a) {
                    return true;
                } else if (!(source.length() <= 1 || i >= source.length() - 1
                        || source.charAt(i + 1) != 0x20e3)) {
                    // Reached for a char that matched none of the tests above when the char after
                    // it is 0x20E3. The last char has no successor, so this test never fires for
                    // it.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 去除字符中的不可显示的部分
     */

    public static String stripInvalidChars(String in) {

        // Any emoji-like char makes the whole string come back unchanged, so no stripping happens
        // for such input.
        if (containsEmoji(in)) {

            return in;

        }

        StringBuilder out = null;
        final int length = in.length();
        for (int i = 0; i < length; i++) {
            final char current = in.charAt(i);
            // The accepted ranges join into one block from 0x20 to 0xFFFD, plus tab, LF and CR.
            // Only the other control chars and 0xFFFE/0xFFFF are dropped.
            if (isValidXmlChar(current)) {
                if (out == null) {
                    out = new StringBuilder(in.length());
                }
                out.append(current);
            }
        }
        // A null builder means no char passed, and an equal length means none was dropped. In both
        // cases the original instance is returned instead of a copy.
        if (out == null) {
            return in;
        } else if (out.length() == length) {
            return in;
        } else {
            return out.toString();
        }
    }

    private static boolean isValidXmlChar(char c) {
        return c == '\t'
                || c == '\n'
                || c == '\r'
                || (c >= ' ' && c <= '\ud7ff')
                || (c >= '\ue000' && c <= '\ufffd')
                || (c >= '\ud800' && c <= '\udfff');
    }
}
