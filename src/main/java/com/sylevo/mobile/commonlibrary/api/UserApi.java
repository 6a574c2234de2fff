/*
 * Declares the calls served by the plain client of RetrofitClient.getUserApi. Each login
 * form-encodes its fields and expects a LoginResponse, and the SMS request expects a BaseRespose.
 * The QQ lookup returns the raw ResponseBody because Gson cannot parse its wrapped answer, and its
 * path resolves against ApiUrls.rootUrl like the others.
 */
package com.sylevo.mobile.commonlibrary.api;

import com.sylevo.mobile.commonlibrary.basebean.BaseRespose;
import com.sylevo.mobile.commonlibrary.basebean.LoginResponse;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The account server's calls that need no session: logging in (password, SMS code, QQ, Weixin,
 * Weibo) and asking for an SMS code.
 */
public interface UserApi {

    /**
     * @param password SHA-1 of the password
     */
    @FormUrlEncoded
    @POST("account/login")
    Observable<LoginResponse> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("account/loginBySmsCode")
    Observable<LoginResponse> loginBySmsCode(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("account/getSmsCode")
    Observable<BaseRespose> getSmsCode(@Field("phone") String phone);

    /**
     * The three openId logins differ only in path; each posts a single openId form field.
     */
    @FormUrlEncoded
    @POST("account/loginByQq")
    Observable<LoginResponse> loginByQq(@Field("openId") String openId);

    @FormUrlEncoded
    @POST("account/loginByWeixin")
    Observable<LoginResponse> loginByWeixin(@Field("openId") String openId);

    @FormUrlEncoded
    @POST("account/loginByWeibo")
    Observable<LoginResponse> loginByWeibo(@Field("openId") String openId);

    /**
     * The QQ unionid of a QQ access token; the answer is a JSONP text, "callback( {...} );".
     */
    @GET("oauth2.0/me")
    Observable<ResponseBody> getQqUnionId(@Query("access_token") String accessToken, @Query("unionid") String unionid);
}
