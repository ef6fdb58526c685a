package com.norvaza.security;

import java.util.Arrays;

/**
 * Bytes received from the socket and not yet parsed. The read thread appends while the parser
 * thread peeks and reads, so every step is synchronized.
 */
public class PacketBuffer {
    private byte[] data = new byte[4096];
    private int start;
    private int end;

    public synchronized int available() {
        return end - start;
    }

    public synchronized void append(byte[] bytes) {
        if (end + bytes.length > data.length) {
            int size = end - start;
            byte[] target = size + bytes.length > data.length
                    ? new byte[Math.max(data.length * 2, size + bytes.length)] : data;
            System.arraycopy(data, start, target, 0, size);
            data = target;
            start = 0;
            end = size;
        }
        System.arraycopy(bytes, 0, data, end, bytes.length);
        end += bytes.length;
    }

    /**
     * Removes and returns the first count bytes, or all there are when fewer are buffered.
     */
    public synchronized byte[] read(int count) {
        byte[] result = peek(count, true);
        start += result.length;
        return result;
    }

    /**
     * Returns the first count bytes without removing them. When fewer are buffered, returns what
     * there is if partial is true, otherwise null.
     */
    public synchronized byte[] peek(int count, boolean partial) {
        int n = Math.max(0, Math.min(count, end - start));
        if (n < count && !partial) {
            return null;
        }
        return Arrays.copyOfRange(data, start, start + n);
    }

    public synchronized void clear() {
        start = 0;
        end = 0;
    }
}
