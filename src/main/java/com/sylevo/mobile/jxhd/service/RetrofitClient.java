package com.sylevo.mobile.jxhd.service;

import com.sylevo.mobile.commonlibrary.api.ApiUrls;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.aa;
import okhttp3.ac;
import okhttp3.u;
import okhttp3.x;

import org.c.a.b.dk;
import org.c.a.p;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * @ClassName: RetrofitClient
 * @Description: SOAP请求的Retrofit客户端
 */

public class RetrofitClient
{


    public static ApiService apiService;
    /**
     * Static builders are shared by every createService call.
     */
    private static org.c.a.d.d_2 xmlRegistry = new org.c.a.a.a_2();
    private static p serializer = new dk(xmlRegistry);
    private static x.a_2 httpClientBuilder = new x.a_2();
    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .addCallAdapterFactory(com.b.a.a.a.g.a())
            .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
            .baseUrl(ApiUrls.mainUrl);

    /**
     * Each call attaches another anonymous interceptor to the shared httpClientBuilder.
     */
    public static <S> S createService(Class<S> serviceClass) {
        httpClientBuilder.a().add(new u() {
            @Override
            public ac intercept(u.a_2 chain) throws IOException {
                aa original = chain.request();
                // SOAPAction is set to a quoted empty string, two quote characters, not an empty
                // value. The original method and body are kept.
                aa request = original.e().a("Content-Type", "text/xml;charset=UTF-8").
                        b("SOAPAction", "\"\"").
                        a(original.b(), original.d()).a();
                return chain.proceed(request);
            }
        });
        // All three client timeouts are set to 2 minutes.
        x httpClient = httpClientBuilder.a(2, TimeUnit.MINUTES)
                .c(2, TimeUnit.MINUTES)
                .b(2, TimeUnit.MINUTES).b();
        Retrofit retrofit = retrofitBuilder.client(httpClient).build();
        return retrofit.create(serviceClass);
    }
    /**
     * Built on the first call and cached. The check is not synchronized.
     */
    public static ApiService getApiService()
    {
        if(apiService == null)
            apiService = createService(ApiService.class);
        return apiService;
    }
}
