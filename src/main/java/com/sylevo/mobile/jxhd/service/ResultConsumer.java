/*
 * Success consumer for requestWithActivity, made per call. It casts each emitted item to
 * ResponseEnvelope and hands it to the stored ResultHandler on the main thread.
 */
package com.sylevo.mobile.jxhd.service;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * Consumer that forwards the result to the handler.
 */
final class ResultConsumer implements io.reactivex.functions.Consumer
{
    private final ResultHandler callback;

    private ResultConsumer(ResultHandler callback)
    {
        this.callback = callback;
    }

    public static io.reactivex.functions.Consumer create(ResultHandler callback)
    {
        return new ResultConsumer(callback);
    }

    @Override
    public void accept(Object o) throws Exception
    {
        // The cast holds because ApiService emits ResponseEnvelope. An exception thrown by the
        // handler goes to the error consumer given to subscribe.
        callback.onResult((ResponseEnvelope) o);
    }
}
