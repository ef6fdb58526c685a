/*
 * Apache HttpClient socket factory that creates its sockets from its own SSLContext, whose trust
 * decisions come from a SecureX509TrustManager subclass. Every created socket gets SSLUtil's
 * protocol and cipher-suite limits, and layered sockets are also checked against the host name.
 * getInstance builds one shared instance that takes its trust from the app context. The public
 * constructors instead build separate instances from a certificate stream and a password.
 */
package app.ssl;

import android.content.Context;

import com.huawei.secure.android.common.ssl.SSLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * 证书校验
 *
 */
@Deprecated
public class CompatSslSocketFactory extends SSLSocketFactory {

    /**
     * Shared verifier instances that can be passed to the inherited setHostnameVerifier.
     */
    public static final X509HostnameVerifier BROWSER_COMPAT_HOSTNAME_VERIFIER = new BrowserCompatHostnameVerifier();


    public static final X509HostnameVerifier STRICT_HOSTNAME_VERIFIER = new StrictHostnameVerifier();


    private SSLContext sslContext;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile CompatSslSocketFactory instance = null;

    private Context context;

    private CompatSslSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException {
        super(truststore);
    }

    /**
     * Casts without a check, so it expects an SSLSocket; both callers pass sockets made by the
     * SSLContext's factory.
     */
    private void applySecurity (Socket socket) {
        final SSLSocket sslSocket = (SSLSocket) socket;
        SSLUtil.setEnabledProtocols(sslSocket);
        SSLUtil.setEnableSafeCipherSuites(sslSocket);
    }

    @Deprecated
    public static CompatSslSocketFactory getInstance(KeyStore truststore,Context context) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        // The first successful call fixes the instance, and later calls return it while ignoring
        // their truststore and context.
        if (instance == null) {
            synchronized (CompatSslSocketFactory.class) {
                if (instance == null) {
                    instance = new CompatSslSocketFactory(truststore, context, null);
                }
            }
        }
        return instance;
    }

    @Deprecated
    public static CompatSslSocketFactory getInstance(KeyStore truststore, Context context,SecureRandom secureRandom) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        if (instance == null) {
            synchronized (CompatSslSocketFactory.class) {
                if (instance == null) {
                    // Behaves like the two-argument form but passes the SecureRandom to
                    // SSLContext.init; a null value lets the context use its default source.
                    instance = new CompatSslSocketFactory(truststore, context, secureRandom);
                }
            }
        }
        return instance;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Wraps an already connected socket in TLS and applies the protocol and cipher limits
        // before checking the host name. A mismatch makes verify throw an SSLException, which
        // reaches the caller.
        Socket result = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        applySecurity(result);
        getHostnameVerifier().verify(host, (SSLSocket) result);
        return result;
    }

    @Override
    public Socket createSocket() throws IOException {
        // An unconnected socket has no host yet, so only the protocol and cipher limits are
        // applied here.
        Socket result = sslContext.getSocketFactory().createSocket();
        applySecurity(result);
        return result;
    }

    @Deprecated
    public CompatSslSocketFactory(KeyStore truststore,
                                  InputStream cerInputStream, String pwd) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException {
        super(truststore);
        // Passing null key managers means no client certificate is offered, and null randomness
        // means the default source is used.
        sslContext = SSLUtil.setSSLContext();
        LegacyCertManager legacyInstance = new LegacyCertManager(cerInputStream, pwd);
        sslContext.init(null, new X509TrustManager[]{legacyInstance}, null);
    }
    @Deprecated
    public CompatSslSocketFactory(KeyStore truststore,
                                  InputStream cerInputStream, String pwd, SecureRandom secureRandom) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException {
        super(truststore);
        sslContext = SSLUtil.setSSLContext();
        LegacyCertManager legacyInstance = new LegacyCertManager(cerInputStream, pwd);
        sslContext.init(null, new X509TrustManager[]{legacyInstance}, secureRandom);
    }

    private CompatSslSocketFactory(KeyStore truststore,
                                  Context context, SecureRandom secureRandom) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        super(truststore);
        // Keeps the application context rather than the one passed in, because this instance lives
        // on as a static singleton.
        this.context = context.getApplicationContext();
        sslContext = SSLUtil.setSSLContext();
        ContextCertManager legacyInstance = new ContextCertManager(this.context);
        sslContext.init(null, new X509TrustManager[]{legacyInstance}, secureRandom);
    }

}
