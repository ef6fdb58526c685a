/*
 * Builds one OkHttpClient when the class is initialized and exposes it through the public client
 * field, which every service holder here passes to Retrofit. Requests get 30-second connect and
 * read timeouts, connection-failure retries, LogInterceptor logging and a disk response cache.
 */
package com.norvaza.finance.http;

import com.norvaza.finance.NorvazaApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class HttpClientHolder {

    /**
     * Eager initialization runs the constructor on first class initialization, which needs
     * NorvazaApplication's context ready by then; getInstance's null check then normally finds
     * this already set.
     */
    private static HttpClientHolder INSTANCE = new HttpClientHolder();

    public OkHttpClient client;

    private static final int TIMEOUT_SECONDS = 30;

    private HttpClientHolder() {
        File httpCacheDirectory = new File(NorvazaApplication.getAppContext2().getExternalCacheDir(), "retrofitResponse");
        // 50 × 1024 × 1024 = 52,428,800 bytes.
        int cacheSize = 50 * 1024 * 1024; // 50 MiB
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        // LogInterceptor is added as an application interceptor, so OkHttp runs it before the
        // cache and it also sees requests answered from the cache.
        client = new OkHttpClient.Builder().connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new LogInterceptor())
                .cache(cache)
                .build();

    }

    public static HttpClientHolder getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpClientHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpClientHolder();
                }
            }
        }
        return INSTANCE;
    }
}
