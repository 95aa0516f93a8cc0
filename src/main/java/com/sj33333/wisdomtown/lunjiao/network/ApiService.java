/*
 * Declares the app's requests. Paths are relative to the host passed to App.createApiService.
 * Replies typed String arrive unparsed for the caller to read, and getWeiXinAccessToken takes a
 * full URL in place of the host.
 */
package com.sj33333.wisdomtown.lunjiao.network;

import com.sj33333.wisdomtown.lunjiao.bean.WXauthorization;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Observable<WXauthorization> getWeiXinAccessToken(@Url String url);

    @GET("user/profile")
    Observable<String> getProfile(@HeaderMap Map<String, String> headers);

    /**
     * Needs the token header, unlike the login, code and phone calls below, which send only form
     * fields.
     */
    @FormUrlEncoded
    @POST("user/bindWeChat")
    Observable<String> bindWeChat(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/loginWeChat")
    Observable<String> loginWeChat(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/sendCode")
    Observable<String> sendCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/bindPhone")
    Observable<String> bindPhone(@FieldMap Map<String, String> map);
}
