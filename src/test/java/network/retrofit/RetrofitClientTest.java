/*
 * Serves one empty 200 response from a local socket, points RetrofitClient.baseUrl at it and
 * creates the indexed client getInstance(1) before asking getDefault for a FileService. The 200
 * shows that the default client still sends to the configured base URL.
 */
package network.retrofit;

import static org.junit.Assert.assertEquals;

import com.norvaza.libbase.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The default client keeps the configured base URL when a file-server client was made first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RetrofitClientTest {

    @Test
    public void defaultClientKeepsBaseUrlAfterIndexedClient() throws Exception {
        // Port 0 lets the system choose a free port, which is read back with getLocalPort.
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket socket = server.accept(); OutputStream out = socket.getOutputStream()) {
                    socket.getInputStream().read(new byte[4096]);
                    // Content-Length 0 tells the client the response has no body to wait for.
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes());
                } catch (Exception ignored) {
                }
            }).start();
            RetrofitClient.baseUrl = "http://127.0.0.1:" + server.getLocalPort() + "/";
            RetrofitClient.getInstance(1);

            FileService service = RetrofitClient.getDefault().createService();
            assertEquals(200, service.checkFileHeader("a.apk").toBlocking().first().code());
        }
    }
}
