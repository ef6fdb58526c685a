package app.download;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.interceptor.Interceptor;

import java.io.IOException;

/**
 * Both download strategy checks finish before the connection is executed; an IOException from
 * execute() is passed straight to the caller.
 */
public class DownloadConnectInterceptor implements Interceptor.Connect {

    @Override
    @NonNull
    public DownloadConnection.Connected interceptConnect(DownloadChain chain)
            throws IOException {
        OkDownload.with().downloadStrategy().inspectNetworkOnWifi(chain.getTask());
        OkDownload.with().downloadStrategy().inspectNetworkAvailable();
        return chain.getConnectionOrCreate().execute();
    }
}
