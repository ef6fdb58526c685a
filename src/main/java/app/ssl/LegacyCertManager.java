package app.ssl;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * 证书管理器
 */
@Deprecated
public class LegacyCertManager extends SecureX509TrustManager {

    /**
     * This passes the certificate stream and password unchanged to the SecureX509TrustManager constructor and adds
     * nothing else.
     */
    @Deprecated
    public LegacyCertManager(InputStream cerInputStream, String pwd) throws CertificateException, NoSuchAlgorithmException, KeyStoreException,
            IOException {
        super(cerInputStream,pwd);
    }
}
