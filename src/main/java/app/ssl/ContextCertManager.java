package app.ssl;

import android.content.Context;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

@Deprecated
public class ContextCertManager extends SecureX509TrustManager {
    /**
     * This passes the Context unchanged to the SecureX509TrustManager constructor and adds nothing else.
     */
    @Deprecated
    public ContextCertManager(Context pContext) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException {
        super(pContext);
    }
}
