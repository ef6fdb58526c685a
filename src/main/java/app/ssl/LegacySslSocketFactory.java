/*
 * Plain javax SSLSocketFactory that sends every createSocket overload to its own SSLContext's
 * factory, then applies SSLUtil's protocol and cipher limits to SSL sockets. The shared
 * getInstance singleton takes its trust from a ContextCertManager. Instances made by the public
 * constructors instead use a LegacyCertManager built from a certificate stream and password. The
 * address-based overloads all lead into createSocket(String, int).
 */
package app.ssl;

import android.content.Context;

import com.huawei.secure.android.common.ssl.SSLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * 证书校验
 */
@Deprecated
public class LegacySslSocketFactory extends SSLSocketFactory {

    public static final X509HostnameVerifier BROWSER_COMPAT_HOSTNAME_VERIFIER = new BrowserCompatHostnameVerifier();

    public static final X509HostnameVerifier STRICT_HOSTNAME_VERIFIER = new StrictHostnameVerifier();

    /**
     * Assigned by each constructor and read by all createSocket overloads.
     */
    private SSLContext sslContext = null;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile LegacySslSocketFactory instance = null;

    private Context context;

    private LegacySslSocketFactory(Context context, SecureRandom secureRandom) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException, IllegalAccessException {
        // Holds only the application context, because the instance is kept in a static field.
        this.context = context.getApplicationContext();
        sslContext = SSLUtil.setSSLContext();
        ContextCertManager contextInstance = new ContextCertManager(this.context);
        sslContext.init(null, new X509TrustManager[]{contextInstance}, secureRandom);
    }

    private void applySecurity(Socket socket) {
        final SSLSocket sslSocket = (SSLSocket) socket;
        SSLUtil.setEnabledProtocols(sslSocket);
        SSLUtil.setEnableSafeCipherSuites(sslSocket);
    }

    @Deprecated
    public static LegacySslSocketFactory getInstance(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException,
            KeyManagementException {
        // Only the first call constructs an instance; a later call with a different context
        // returns the existing instance unchanged.
        if (instance == null) {
            synchronized (LegacySslSocketFactory.class) {
                if (instance == null) {
                    instance = new LegacySslSocketFactory(context, null);
                }
            }
        }
        return instance;
    }

    @Deprecated
    public static LegacySslSocketFactory getInstance(Context context,
                                                     SecureRandom secureRandom) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException,
            KeyManagementException {
        if (instance == null) {
            synchronized (LegacySslSocketFactory.class) {
                if (instance == null) {
                    instance = new LegacySslSocketFactory(context, secureRandom);
                }
            }
        }
        return instance;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port,
                               boolean autoClose) throws IOException {
        Socket result = sslContext.getSocketFactory().createSocket(socket,
                host, port, autoClose);
        // applySecurity casts to SSLSocket, so this check keeps other socket types from reaching
        // it.
        if (result instanceof SSLSocket) {
            applySecurity(result);
        }
        return result;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Returns an empty array whatever the context supports; the suites actually used are set
        // on each socket in applySecurity.
        return new String[]{};
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[]{};
    }

    @Override
    public Socket createSocket(InetAddress address,
                               int port,
                               InetAddress localAddress,
                               int localPort) throws IOException {
        // Converts the address to its textual form and does not use the local address and port.
        return createSocket(address.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(InetAddress address,
                               int port) throws IOException {
        return createSocket(address.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress,
                               int localPort) throws IOException, UnknownHostException {
        // The local address and port are not used; only the host and port reach the two-argument
        // overload.
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host,
                               int port) throws IOException, UnknownHostException {
        Socket result = sslContext.getSocketFactory().createSocket(host, port);
        if (result instanceof SSLSocket) {
            applySecurity(result);
        }
        return result;
    }

    @Deprecated
    public LegacySslSocketFactory(InputStream cerInputStream, String pwd)
            throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException {
        sslContext = SSLUtil.setSSLContext();
        LegacyCertManager legacyInstance = new LegacyCertManager(cerInputStream, pwd);
        // Each public constructor builds a separate instance outside the singleton, trusting the
        // certificates read from the stream with the given password.
        sslContext.init(null, new X509TrustManager[]{legacyInstance}, null);
    }

    @Deprecated
    public LegacySslSocketFactory(InputStream cerInputStream, String pwd, SecureRandom secureRandom) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException {
        sslContext = SSLUtil.setSSLContext();
        LegacyCertManager legacyInstance = new LegacyCertManager(cerInputStream, pwd);
        sslContext.init(null, new X509TrustManager[]{legacyInstance}, secureRandom);
    }


}
