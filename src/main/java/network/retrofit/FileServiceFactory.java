/*
 * Lazily builds one Retrofit, with basic HTTP logging and an RxJava call adapter, against
 * FileServerUrls.ossFileUrl, and hands out FileService proxies from it.
 */
package network.retrofit;

import com.norvaza.libbase.FileServerUrls;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class FileServiceFactory {

    private static Retrofit retrofit = null;

    public static FileService create() {

        if (retrofit == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient okHttpClient =
                    new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();
            // FileService passes full addresses through @Url, which Retrofit resolves against this
            // base, so an absolute URL bypasses it.
            retrofit = new Retrofit.Builder()
                    .baseUrl(FileServerUrls.ossFileUrl)
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        // Each call creates a new proxy that shares the cached Retrofit and its client.
        return retrofit.create(FileService.class);
    }
}
