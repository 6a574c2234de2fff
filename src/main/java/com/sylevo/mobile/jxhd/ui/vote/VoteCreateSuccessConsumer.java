/*
 * Success callback for VoteCreateActivity: create wraps the activity, and accept casts each
 * emitted value to ResponseEnvelope and passes it to onVoteCreated, so a value of another type
 * throws ClassCastException.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

import io.reactivex.functions.Consumer;

final class VoteCreateSuccessConsumer implements Consumer<Object> {
    private final VoteCreateActivity activity;

    private VoteCreateSuccessConsumer(VoteCreateActivity activity) {
        this.activity = activity;
    }

    public static Consumer<Object> create(VoteCreateActivity activity){
        return new VoteCreateSuccessConsumer(activity);
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.onVoteCreated((ResponseEnvelope) o);
    }
}
