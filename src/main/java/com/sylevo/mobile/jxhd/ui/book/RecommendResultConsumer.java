/*
 * Success callback subscribed in onRecommendClick and delivered on the main thread.
 * onRecommendResult is package-private, so it is called directly rather than through a static
 * deliver method.
 */
package com.sylevo.mobile.jxhd.ui.book;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * Passes the recommend response to onRecommendResult. The cast expects a ResponseEnvelope item.
 */
final class RecommendResultConsumer implements io.reactivex.functions.Consumer {
    private final BookDescPresenter presenter;

    private RecommendResultConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer of(BookDescPresenter presenter) {
        return new RecommendResultConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        presenter.onRecommendResult((ResponseEnvelope) obj);
    }
}
