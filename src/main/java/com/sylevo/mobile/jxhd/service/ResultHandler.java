/*
 * Callback that receives the parsed SOAP reply once a request from ApiRequests succeeds.
 */
package com.sylevo.mobile.jxhd.service;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * 数据回调接口
 */

public interface ResultHandler
{
    void onResult(ResponseEnvelope result);
}
