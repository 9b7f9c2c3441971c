/*
 * Builds two lazily created Retrofit instances that share one base URL. They differ only in the
 * OkHttp client behind them. getClient uses MyOkHttpInterceptor with long timeouts for JSON calls,
 * and getClientImage uses MyOkHttpInterceptorImg with a short read timeout.
 */
package com.belvavia.desimechisales.retrofit;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /** The StaffService address; the system property staffservice.url points the app at another one. */
    private static final String BASE_URL = System.getProperty("staffservice.url",
            "http://admin.service.example/WCFService/Service/StaffService.svc/");

    private static Retrofit retrofit = null;
    private static Retrofit retrofitImage = null;

    /**
     * Image client timeouts: reads wait 10 s (10000 ms), while connecting may take 100 s (100000
     * ms).
     */
    static  OkHttpClient clientImg = new OkHttpClient.Builder()
            .addNetworkInterceptor(new MyOkHttpInterceptorImg())
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .connectTimeout(100000, TimeUnit.MILLISECONDS)
            .build();
    /**
     * General client: both read and connect wait up to 300 s (300000 ms).
     */
    static OkHttpClient client = new OkHttpClient.Builder()
            .addNetworkInterceptor(new MyOkHttpInterceptor())
            .readTimeout(300000, TimeUnit.MILLISECONDS)
            .connectTimeout(300000, TimeUnit.MILLISECONDS)
            .build();

    /**
     * Built on the first call and then reused, so the base URL and client are fixed after that
     * first call.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
            // Logs the new instance once, when it is created, at error level.
            Log.e("retrofit", "getClient: " + retrofit);
        }
        return retrofit;
    }

    public static Retrofit getClientImage() {
        if (retrofitImage == null) {
            retrofitImage = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(clientImg)
                    .build();
            Log.e("retrofit", "getClient: " + retrofitImage);
        }
        return retrofitImage;
    }
}
