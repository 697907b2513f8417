/*
 * getRetrofit builds a new OkHttpClient and Retrofit each time it is called, with 15-second
 * connect and 30-second read timeouts, Gson conversion and RxJava2 call adapters. The interceptor
 * reads the token from SharedPreferencesUtil for each request, so a token saved after the client
 * was built is still sent.
 */
package com.lorvevel.zhisheng.net.retrofit;

import android.text.TextUtils;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance: the base URL is the string setting base_url, and every request
 * carries the stored access token as a bearer token.
 */
public class RetrofitUtils {

    protected static Retrofit getRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = SharedPreferencesUtil.getInstance(GApplication.getInstance()).getAccessToken();
                        // With no stored token, the request goes out unchanged.
                        if (!TextUtils.isEmpty(token)) {
                            // header() replaces any Authorization header the request already had;
                            // a token abc is sent as "Bearer abc".
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // Retrofit throws IllegalArgumentException unless base_url is a valid HTTP URL whose path
        // ends with '/'.
        return new Retrofit.Builder()
                .baseUrl(GApplication.getInstance().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
