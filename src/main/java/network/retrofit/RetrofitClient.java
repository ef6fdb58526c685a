/*
 * Holds lazily created Retrofit clients with one shared setup: 30-second connect, read and write
 * timeouts, retry on connection failure, Gson conversion and RxJava adaptation. getDefault builds
 * one against the static baseUrl. getInstance keeps two more: index 0 uses
 * FileServerUrls.ossFileUrl, and every other index uses s3FileUrl. Each instance produces
 * FileService proxies through createService.
 */
package network.retrofit;

import com.norvaza.libbase.FileServerUrls;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Must hold a full base URL before the first getDefault() builds its Retrofit.
     */
    public static String baseUrl = "";

    // 单例模式
    private static RetrofitClient defaultInstance;
    /**
     * primaryInstance serves index 0, and secondaryInstance serves every other index, including
     * negative ones.
     */
    private static RetrofitClient primaryInstance;
    private static RetrofitClient secondaryInstance;

    // 默认超时时间
    private final int DEFAULT_TIMEOUT = 30;

    private final Retrofit retrofit;

    /**
     * baseUrl is read only here, so changing it after the default instance exists has no effect on
     * that instance. Retrofit's builder throws if the string is not a valid http or https URL.
     */
    private RetrofitClient() {
        OkHttpClient okHttpClient = createHttpClient();

        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Each instance builds its own OkHttpClient from a fresh builder, so the three singletons do
     * not share a connection pool.
     */
    private OkHttpClient createHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        return httpClientBuilder.build();
    }

    /**
     * 使用默认配置创建一个全局单例
     *
     */
    public static RetrofitClient getDefault() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from building twice.
        if (defaultInstance == null) {
            synchronized (RetrofitClient.class) {
                if (defaultInstance == null)
                    defaultInstance = new RetrofitClient();
            }
        }
        return defaultInstance;
    }

    public static RetrofitClient getInstance(int index) {
        // Example: getInstance(0) returns primaryInstance, while getInstance(1) and
        // getInstance(-1) both return secondaryInstance.
        if (index == 0) {
            if (primaryInstance == null) {
                synchronized (RetrofitClient.class) {
                    if (primaryInstance == null)
                        primaryInstance = new RetrofitClient(index);
                }
            }
            return primaryInstance;
        } else {
            if (secondaryInstance == null) {
                synchronized (RetrofitClient.class) {
                    if (secondaryInstance == null)
                        secondaryInstance = new RetrofitClient(index);
                }
            }
            return secondaryInstance;
        }
    }

    private RetrofitClient(int index) {
        // The index picks the base URL at construction, the same split getInstance uses to pick
        // the cache field.
        String fileUrl = index == 0 ? FileServerUrls.ossFileUrl : FileServerUrls.s3FileUrl;
        OkHttpClient okHttpClient = createHttpClient();
        this.retrofit = new Retrofit.Builder()
                .baseUrl(fileUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }


    /**
     * Returns a new FileService proxy on each call, bound to this instance's base URL.
     */
    public FileService createService() {
        return retrofit.create(FileService.class);
    }
}
