/*
 * Decodes little-endian byte arrays into Java primitives and trimmed strings through one lazily
 * created shared instance. Numeric methods read only the first bytes they need, treating byte 0 as
 * least significant, and return zero when too few bytes are given.
 */
package com.norvaza.security.utils;

import java.io.UnsupportedEncodingException;

public class LittleEndianDecoder {

    private static LittleEndianDecoder instance;

    /**
     * The second null check inside the lock keeps two threads that both passed the first check
     * from each constructing an instance.
     */
    public static LittleEndianDecoder getInstance() {
        if (instance == null) {
            synchronized (LittleEndianDecoder.class) {
                if (instance == null) {
                    instance = new LittleEndianDecoder();
                }
            }
        }
        return instance;
    }

    private LittleEndianDecoder() {
    }


    public final char toChar(byte... bytes) {
        if (bytes.length < 2) {
            return '\0';
        }
        return (char) ((((bytes[1] & 0xFF) << 8) | ((bytes[0] & 0xFF) << 0)));
    }

    public final double toDouble(byte... bytes) {
        if (bytes.length < 8) {
            return 0;
        }
        // Reinterprets the eight bytes as raw IEEE 754 bits, so no numeric conversion occurs.
        return Double.longBitsToDouble(toLong(bytes));
    }

    public final float toFloat(byte... bytes) {
        if (bytes.length < 4) {
            return 0;
        }
        return Float.intBitsToFloat(toInt(bytes));
    }

    public final int toInt(byte... bytes) {
        if (bytes.length < 4) {
            return 0;
        }
        // The top byte is left unmasked so its sign carries into the result: {0x01,0,0,0x80} gives
        // 0x80000001, a negative int.
        return (((bytes[3] << 24)) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[1] & 0xFF) << 8) |
                ((bytes[0] & 0xFF) << 0));
    }

    public final long toLong(byte... bytes) {
        if (bytes.length < 8) {
            return 0;
        }
        return ((((long) bytes[7]) << 56) |
                (((long) bytes[6] & 0xFF) << 48) |
                (((long) bytes[5] & 0xFF) << 40) |
                (((long) bytes[4] & 0xFF) << 32) |
                (((long) bytes[3] & 0xFF) << 24) |
                (((long) bytes[2] & 0xFF) << 16) |
                (((long) bytes[1] & 0xFF) << 8) |
                (((long) bytes[0] & 0xFF) << 0));

    }

    public final short toShort(byte... bytes) {
        if (bytes.length < 2) {
            return 0;
        }
        // The cast keeps the sign, so {0xFF,0xFF} gives -1, whereas toUnsignedShort returns 65535.
        return (short) (((bytes[1] & 0xFF) << 8) |
                ((bytes[0] & 0xFF) << 0));
    }

    public final String decodeString(byte[] bytes, String charset) {
        try {
            // Trimming strips leading and trailing characters up to space, including NUL padding.
            return new String(bytes, charset).trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // An unknown charset name yields an empty string after printing the trace.
            return "";
        }
    }

    public final int toUnsignedShort(byte... bytes) {
        if (bytes.length < 2) {
            return 0;
        }
        return ((bytes[1] & 0xFF) << 8) |
                ((bytes[0] & 0xFF) << 0);
    }
}
