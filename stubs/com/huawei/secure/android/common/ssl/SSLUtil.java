package com.huawei.secure.android.common.ssl;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for Huawei's secure SSL helpers (com.huawei.secure.android:ssl), served only by
 * Huawei's own repository. Plain javax.net.ssl: a TLS context, and sockets limited to TLS 1.2 and
 * later with no weak cipher suites. Written from this project's calls.
 */
public final class SSLUtil {
    private static final String[] WEAK_SUITE_PARTS = {"NULL", "anon", "EXPORT", "RC4", "DES", "MD5"};

    private SSLUtil() {
    }

    public static SSLContext setSSLContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS");
    }

    /** Keeps TLSv1.2 and TLSv1.3 of the protocols the socket supports. */
    public static void setEnabledProtocols(SSLSocket socket) {
        List<String> kept = new ArrayList<>();
        for (String protocol : socket.getSupportedProtocols()) {
            if ("TLSv1.2".equals(protocol) || "TLSv1.3".equals(protocol)) {
                kept.add(protocol);
            }
        }
        if (!kept.isEmpty()) {
            socket.setEnabledProtocols(kept.toArray(new String[0]));
        }
    }

    /** Drops null, anonymous, export, RC4, DES and MD5 suites from those enabled. */
    public static void setEnableSafeCipherSuites(SSLSocket socket) {
        List<String> kept = new ArrayList<>();
        for (String suite : socket.getEnabledCipherSuites()) {
            boolean weak = false;
            for (String part : WEAK_SUITE_PARTS) {
                weak |= suite.contains(part);
            }
            if (!weak) {
                kept.add(suite);
            }
        }
        if (!kept.isEmpty()) {
            socket.setEnabledCipherSuites(kept.toArray(new String[0]));
        }
    }
}
