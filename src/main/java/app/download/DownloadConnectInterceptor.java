package app.download;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.core.download.f_2;
import com.liulishuo.okdownload.core.interceptor.c_2;
import com.liulishuo.okdownload.i_2;

import java.io.IOException;

/**
 * Both calls on i_2.l().f() finish before chain.g().execute() starts; an IOException from
 * execute() is passed straight to the caller.
 */
public class DownloadConnectInterceptor implements c_2.a_2 {

    @Override
    @NonNull
    public com.liulishuo.okdownload.core.connection.a_2.a_3 b(f_2 chain)
            throws IOException {
        i_2.l().f().g(chain.l());
        i_2.l().f().f();
        return chain.g().execute();
    }
}
