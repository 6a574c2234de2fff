/*
 * Builds and caches the two Retrofit services of the account server. Both go through build, which
 * fixes the base URL, Gson parsing of bodies and RxJava 2 Observables as the return type. Each
 * service has its own OkHttpClient with 30-second connect and read timeouts. getUserApi's client
 * sends requests untouched, while getTokenApi's client runs an interceptor that copies AppState's
 * session fields onto every request as headers.
 */
package com.sylevo.mobile.commonlibrary.api;

import com.sylevo.mobile.commonlibrary.app.AppState;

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
 * Clients of the account server (ApiUrls.rootUrl). Each is built on first use and kept; setting
 * a field to null (as a new login does) makes the next call build it again.
 */
public class RetrofitClient {

    public static UserApi accountApi;
    public static TokenApi tokenApi;

    public static UserApi getUserApi() {
        if (accountApi == null) {
            accountApi = build(new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()).create(UserApi.class);
        }
        return accountApi;
    }

    /**
     * The session calls: every request carries the user (name) and the handshake token.
     */
    public static TokenApi getTokenApi() {
        if (tokenApi == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The headers are read from AppState when each request is sent, not
                            // when the client is built. A later change of account or cryptoToken
                            // therefore reaches the next request without rebuilding tokenApi, and
                            // a null field leaves its header off.
                            Request.Builder builder = chain.request().newBuilder();
                            if (AppState.account != null) {
                                builder.header("name", AppState.account);
                            }
                            if (AppState.cryptoToken != null) {
                                builder.header("handshakePassword", AppState.cryptoToken);
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();
            tokenApi = build(client).create(TokenApi.class);
        }
        return tokenApi;
    }

    /**
     * Relative paths of the interfaces, such as account/login, resolve against ApiUrls.rootUrl,
     * which Retrofit requires to end in a slash.
     */
    private static Retrofit build(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(ApiUrls.rootUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
