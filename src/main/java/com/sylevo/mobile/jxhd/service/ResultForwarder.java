/*
 * Success consumer for requestWithLifecycle, made per call. It casts each emitted item to
 * ResponseEnvelope and passes it to the stored ResultHandler.
 */
package com.sylevo.mobile.jxhd.service;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * Consumer that forwards the result to the handler.
 */
final class ResultForwarder implements io.reactivex.functions.Consumer
{
    private final ResultHandler callback;

    private ResultForwarder(ResultHandler callback)
    {
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(ResultHandler callback)
    {
        return new ResultForwarder(callback);
    }

    @Override
    public void accept(Object o) throws Exception
    {
        // An exception thrown here goes to the FailureConsumer of the same subscription, which
        // then shows the failure toast.
        callback.onResult((ResponseEnvelope) o);
    }
}
