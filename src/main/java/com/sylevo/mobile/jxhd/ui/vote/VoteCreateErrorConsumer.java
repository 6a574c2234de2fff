/*
 * Adapts an RxJava error callback to VoteCreateActivity: create wraps the activity, and accept
 * casts each received object to Throwable and passes it to handleError.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import io.reactivex.functions.Consumer;

final class VoteCreateErrorConsumer implements Consumer<Object> {
    private final VoteCreateActivity activity;

    private VoteCreateErrorConsumer(VoteCreateActivity activity) {
        this.activity = activity;
    }

    public static Consumer<Object> create(VoteCreateActivity activity){
        return new VoteCreateErrorConsumer(activity);
    }

    @Override
    public void accept(Object o) {
        activity.handleError((Throwable) o);
    }
}
