/*
 * Builds Retrofit PortalApi services keyed by a service type, each on an OkHttpClient that
 * redirects every call to the configured server, falls back to cached responses when offline, adds
 * JSON and, for type 0, handshake headers, and logs bodies. The getServiceN accessors call
 * getOrCreateService, which keeps one ApiClient per URL type. The ApiClient constructor itself
 * registers its service in the static services array, which the factory then reads back. Every
 * client shares one response cache, and the handshake token is built once and reused while
 * AppState.cryptoToken stays non-empty.
 */
package com.sylevo.mobile.school.portal.api;

import android.text.TextUtils;
import android.util.SparseArray;

import com.sylevo.mobile.commonlibrary.api.ApiUrls;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.app.BaseApplication;
import com.sylevo.mobile.commonlibrary.crypto.AesCrypto;
import com.sylevo.mobile.commonlibrary.util.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public Retrofit retrofit;
    public static SparseArray<PortalApi> services = new SparseArray<>(3);
    private static String secretKey = "YOUR_SECRET_KEY_";
    private static SparseArray<ApiClient> clients = new SparseArray<>(3);
    private static byte[] encrypted;
    private static Cache sharedCache;

    public static PortalApi getService4() {
        if (services.get(4) == null) {
            services.put(4, getOrCreateService(4, 4));
        }
        return services.get(4);
    }

    public static PortalApi getService1() {
        if (services.get(1) == null) {
            services.put(1, getOrCreateService(1, 1));
        }
        return services.get(1);
    }

    public static PortalApi getService0() {
        if (services.get(0) == null) {
            // Type 0 uses URL type 1, so it shares a base URL with getService1 but gets its own
            // client carrying the handshake headers.
            services.put(0, getOrCreateService(1, 0));
        }
        return services.get(0);
    }

    /**
     * Sends every request to the server of the "app.server" setting (ApiUrls.rootUrl), whatever
     * host its URL names (the base URLs and PortalApi's absolute URLs), keeping path and query.
     */
    private static final Interceptor serverInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl server = HttpUrl.parse(ApiUrls.rootUrl);
            // HttpUrl.parse gives null when rootUrl is not a valid http or https URL; the request
            // then keeps its own host.
            if (server == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    };

    /**
     * Registered both as an application and as a network interceptor, so it sees requests before
     * and after OkHttp's cache. Offline, requests are forced to the cache, and responses are
     * marked only-if-cached with max-stale 2*24*60*60 = 172800 seconds, so cached data up to two
     * days stale is accepted. Online, the response takes the request's Cache-Control value.
     */
    private final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            String cacheControl = request.cacheControl().toString();
            Response response = chain.proceed(!NetworkUtils.isNetworkAvailable(BaseApplication.getContext()) ?
                    request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build() : request);
            return NetworkUtils.isNetworkAvailable(BaseApplication.getContext()) ?
                    response.newBuilder().header("Cache-Control", cacheControl).removeHeader("Pragma").build() :
                    response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + 2 * 24 * 60 * 60).removeHeader("Pragma").build();
        }
    };

    private ApiClient(final int urlType, final int serviceType) {

        //log request and response bodies
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        //response cache
        File cacheDirectory = new File(BaseApplication.getContext().getCacheDir(), "cache");
        // The first client creates the 100*1024*1024 = 104857600 byte cache; later clients reuse
        // it, so all of them share one directory.
        if (sharedCache == null) {
            sharedCache = new Cache(cacheDirectory, 100 * 1024 * 1024);
        }
        Cache cache = sharedCache;


        //adds the JSON content type, plus handshake headers for service type 0
        Interceptor authInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request newRequest;
                // serviceType is captured from the constructor, so only the client built for type
                // 0 adds the handshake headers.
                if (serviceType == 0) {
                    generatePassword();
                    newRequest = chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("handshakePassword", AppState.cryptoToken)
                            .addHeader("name", AppState.account)
                            .build();
                } else {
                    newRequest = chain.request().newBuilder().addHeader("Content-Type", "application/json").build();
                }
                return chain.proceed(newRequest);
            }
        };
        // serverInterceptor runs first, so the other interceptors and the logger see the rewritten
        // URL. Logging is last, so it shows the headers added by authInterceptor. Both timeouts
        // are 5*60*1000 = 300000 ms, five minutes.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .addInterceptor(serverInterceptor)
                .readTimeout(5 * 60 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(5 * 60 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(cacheInterceptor)
                .addNetworkInterceptor(cacheInterceptor).addInterceptor(authInterceptor).addInterceptor(logging).cache(cache).build();

        //create an adapter for retrofit with base url
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .setLenient()
                .create();
        retrofit = new Retrofit.Builder()
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.getUrl(urlType))
                .build();
        //register the service under its type
        services.put(serviceType, retrofit.create(PortalApi.class));
    }

    public static PortalApi getOrCreateService(int urlType, int serviceType) {

        ApiClient client = clients.get(urlType);
        PortalApi service = services.get(serviceType);
        // A new client is built when either the URL type or the service type is missing. For
        // example, after getService1, getService0 finds client 1 but no service 0, so it builds a
        // new client and replaces clients entry 1.
        if (client == null || service == null) {

            ApiClient c = new ApiClient(urlType, serviceType);
            clients.put(urlType, c);
        }

        return services.get(serviceType);
    }

    private static void generatePassword() {
        // Runs only while the token is empty; once set, the same token goes on every later type-0
        // request.
        if (TextUtils.isEmpty(AppState.cryptoToken)) {
            // The plain text is account, current time in milliseconds plus 100, and device id,
            // separated by colons.
            String sourcePassword = AppState.account + ":" + (System.currentTimeMillis() + 100) + ":"
                    + AppState.deviceId;
            try {
                encrypted = AesCrypto.encrypt(sourcePassword, secretKey, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppState.cryptoToken = new String(encrypted);
        }
    }

}
