/*
 * Application subclass that, when the process starts, stores itself as a static instance and
 * creates a shared cached thread pool. It also configures the global OkDownload instance with
 * 10-second connect and read timeouts. On Android 8.0 and later it registers the low-importance
 * notification channel used for download progress. The static getters return that instance, so
 * they yield null if called before onCreate runs.
 */
package com.norvaza.libbase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadUrlConnection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BaseApplication extends MultiDexApplication {

    /**
     * Set in onCreate; null until then.
     */
    protected static BaseApplication instance;
    //异步任务线程池
    private ExecutorService executor;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A cached pool reuses idle threads and creates new ones without limit while all are busy.
        executor = Executors.newCachedThreadPool();

        DownloadUrlConnection.Configuration builder = new DownloadUrlConnection.Configuration();
        builder.connectTimeout(10000);
        builder.readTimeout(10000);

        // Installed at startup so that downloads started later use these connection timeouts.
        OkDownload.setSingletonInstance(new OkDownload.Builder(this).connectionFactory(new DownloadUrlConnection.Factory(builder)).build());


        // Notification channels exist only from API 26. Creating one again with the same id only
        // updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(EnvConfig.DOWNLOAD_CHANNEL_ID, "文件下载", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("显示文件下载进度");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

    }

    public static Context getAppContext() {
        return BaseApplication.instance;
    }

    public static BaseApplication getInstance() {
        return BaseApplication.instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

}
