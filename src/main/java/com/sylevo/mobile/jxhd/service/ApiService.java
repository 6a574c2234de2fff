/*
 * Declares the single SOAP endpoint. The envelope is serialized as the XML request body, and the
 * reply is parsed into a ResponseEnvelope delivered as an Observable.
 */
package com.sylevo.mobile.jxhd.service;

import io.reactivex.Observable;

import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @ClassName: ApiService
 * @Description: 数据源接口
 */

public interface ApiService
{
    /**
     * This path is relative to the base URL set in RetrofitClient.
     */
    @POST("services/service?wsdl")
    Observable<ResponseEnvelope> postRequest(@Body SoapEnvelope envelope);
}
