package com.belvavia.desimechisales.retrofit;

import com.belvavia.desimechisales.utility.Constatnts;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Does the same as MyOkHttpInterceptor for the image client, except that Content-type is
 * overwritten with an empty value.
 */
public class MyOkHttpInterceptorImg implements Interceptor {

    public MyOkHttpInterceptorImg()
    {

    }
    @Override
    public Response intercept(Chain chain) throws IOException {

        // This runs after OkHttp has set headers from the body, so this Content-type replaces the
        // one derived from the multipart body.
        Request newRequest = chain.request().newBuilder()
                .header("Content-type", "")
                .header("p1", Constatnts.TokenAuthToken)
                .header("p2", Constatnts.TokenUserID)
                .header("p4", Constatnts.TokenSource)
                .header("p5", Constatnts.TokenCreatedByIPAddress)
                .header("p6", Constatnts.TokenDeviceID)
                .build();


        return chain.proceed(newRequest);
    }

}
