/*
 * Success callback for the request made in submitComment. It casts each emitted item to
 * ResponseEnvelope and calls the package-private onCommentResult directly, without going through a
 * static bridge.
 */
package com.sylevo.mobile.jxhd.ui.book;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class CommentResultConsumer implements io.reactivex.functions.Consumer {
    private final BookDescPresenter presenter;

    private CommentResultConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer of(BookDescPresenter presenter) {
        return new CommentResultConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        presenter.onCommentResult((ResponseEnvelope) obj);
    }
}
