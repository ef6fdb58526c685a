package app.ssl;

import com.huawei.secure.android.common.ssl.k_2;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * 证书管理器
 */
@Deprecated
public class LegacyCertManager extends k_2 {

    /**
     * This passes the certificate stream and password unchanged to the k_2 constructor and adds
     * nothing else.
     */
    @Deprecated
    public LegacyCertManager(InputStream cerInputStream, String pwd) throws CertificateException, NoSuchAlgorithmException, KeyStoreException,
            IOException {
        super(cerInputStream,pwd);
    }
}
