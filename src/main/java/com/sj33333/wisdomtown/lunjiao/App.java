/*
 * Builds the Retrofit service that every screen reaches through the static apiService, then loads
 * any stored user into AppUtil before the first screen opens. The factory is public and static,
 * and the tests call it to build apiService again for another host and client.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.app.Application;

import com.sj33333.wisdomtown.lunjiao.Util.AppUtil;
import com.sj33333.wisdomtown.lunjiao.network.ApiService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class App extends Application {
    /**
     * Set in onCreate; PortalTest assigns it again before each test, and calls made after that use
     * the new value.
     */
    public static ApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = createApiService(getString(R.string.api_host), new OkHttpClient());
        AppUtil.getUserInfo(this);
    }

    /** Replies that are declared as String come as they are; the others are read by Gson. */
    public static ApiService createApiService(String host, OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(host).client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
    }
}
