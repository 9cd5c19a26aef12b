/*
 * Builds one Retrofit ApiService lazily behind a synchronized getter: an OkHttp interceptor stamps
 * every request with the saved token, Gson converts bodies and the RxJava 1 adapter returns
 * Observables.
 */
package com.zq.jsqdemo.retrofit;

import com.zq.jsqdemo.MyApplication;
import com.zq.jsqdemo.R;
import com.zq.jsqdemo.utils.SharePreferenceUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：服务器地址取自设置 R.string.base_url，每个请求带上保存的 token
 */
public class RetrofitApiManager {
    private static RetrofitApiManager instance;
    private final ApiService service;

    private RetrofitApiManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The token is read again on each request, so a new login or logout applies
                    // without rebuilding the client; with no saved token the header is sent as an
                    // empty string.
                    Request request = chain.request().newBuilder()
                            .header("token", SharePreferenceUtil.getToken())
                            .build();
                    return chain.proceed(request);
                })
                .build();
        // The base URL is read only once, when the single instance is built.
        service = new Retrofit.Builder()
                .baseUrl(MyApplication.getContext().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized RetrofitApiManager getInstence() {
        if (instance == null) {
            instance = new RetrofitApiManager();
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
