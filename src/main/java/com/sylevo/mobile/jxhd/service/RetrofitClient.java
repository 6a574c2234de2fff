/*
 * Builds and caches the Retrofit ApiService for SOAP calls. XML bodies are written and read by a
 * Simple XML Persister using annotation converters, replies are wrapped as RxJava 2 Observables,
 * and an OkHttp interceptor stamps the SOAP headers on every request. getApiService builds the
 * service on first use and returns the same instance after that.
 */
package com.sylevo.mobile.jxhd.service;

import com.sylevo.mobile.commonlibrary.api.ApiUrls;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.Serializer;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * @ClassName: RetrofitClient
 * @Description: SOAP请求的Retrofit客户端
 */

public class RetrofitClient
{


    public static ApiService apiService;
    private static org.simpleframework.xml.strategy.Strategy xmlRegistry = new org.simpleframework.xml.convert.AnnotationStrategy();
    private static Serializer serializer = new Persister(xmlRegistry);
    private static OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
            .baseUrl(ApiUrls.mainUrl);

    public static <S> S createService(Class<S> serviceClass) {
        // The builder is static, so an interceptor added here stays on it for any later
        // createService call.
        httpClientBuilder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                // Sets the XML content type, replacing any existing value, and adds an empty
                // quoted SOAPAction header. The original method and body are kept.
                Request request = original.newBuilder().header("Content-Type", "text/xml;charset=UTF-8").
                        addHeader("SOAPAction", "\"\"").
                        method(original.method(), original.body()).build();
                return chain.proceed(request);
            }
        });
        // Uses two-minute connect, write and read timeouts.
        OkHttpClient httpClient = httpClientBuilder.connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES).build();
        Retrofit retrofit = retrofitBuilder.client(httpClient).build();
        return retrofit.create(serviceClass);
    }
    public static ApiService getApiService()
    {
        // The service is created lazily with no locking; this is the path ApiRequests uses.
        if(apiService == null)
            apiService = createService(ApiService.class);
        return apiService;
    }
}
