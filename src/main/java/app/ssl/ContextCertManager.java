package app.ssl;

import android.content.Context;

import com.huawei.secure.android.common.ssl.k_2;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

@Deprecated
public class ContextCertManager extends k_2 {
    /**
     * This passes the Context unchanged to the k_2 constructor and adds nothing else.
     */
    @Deprecated
    public ContextCertManager(Context pContext) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException {
        super(pContext);
    }
}
