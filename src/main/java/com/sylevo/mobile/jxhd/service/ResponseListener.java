/*
 * Bridges the ResultHandler callback to onResponse through a default method. An implementer writes
 * only onResponse, and the answer is passed on unchanged.
 */
package com.sylevo.mobile.jxhd.service;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * A ResultHandler for screens that take the answer in onResponse.
 */
public interface ResponseListener extends ResultHandler
{
    void onResponse(ResponseEnvelope response);

    @Override
    default void onResult(ResponseEnvelope result)
    {
        onResponse(result);
    }
}
