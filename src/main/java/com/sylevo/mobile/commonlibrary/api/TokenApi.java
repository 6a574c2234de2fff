/*
 * Declares the one session call, a POST with no body fields whose JSON answer is parsed into
 * UserInfoResponse.
 */
package com.sylevo.mobile.commonlibrary.api;

import com.sylevo.mobile.commonlibrary.basebean.UserInfoResponse;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * The account server's calls for the signed-in user; RetrofitClient adds the session headers.
 */
public interface TokenApi {

    @POST("account/userInfo")
    Observable<UserInfoResponse> getUserInfo();
}
