/*
 * Lazily creates one FinanceApiService for BASE_URL_IM, using RxJava call adaptation and
 * GsonConverterFactory2 conversion, and returns that same object from every later getService call.
 */
package com.norvaza.finance.http;

import com.norvaza.finance.AppConstants;
import com.norvaza.finance.utils.json.GsonConverterFactory2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Serves the FinanceApiService for AppConstants.BASE_URL_IM, with calls running on the shared
 * HttpClientHolder client.
 */
public class ImApiServiceHolder {

    private static volatile ImApiServiceHolder instance;

    /**
     * Set only by the constructor; the instance object holds no state and only marks that this
     * static field has been built.
     */
    private static FinanceApiService service;

    private ImApiServiceHolder() {
        service = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory2.create())
                .baseUrl(AppConstants.BASE_URL_IM)
                .client(HttpClientHolder.getInstance().client)
                .build()
                .create(FinanceApiService.class);
    }

    /**
     * Double-checked locking on HttpClientHolder.class; the constructor's HttpClientHolder lookup
     * may reenter that monitor, which Java locks allow.
     */
    public static FinanceApiService getService() {
        if (instance == null) {
            synchronized (HttpClientHolder.class) {
                if (instance == null) {
                    instance = new ImApiServiceHolder();
                }
            }
        }
        return service;
    }
}
