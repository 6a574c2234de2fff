/*
 * Success callback for a VoteCreateActivity subscription: create wraps the activity, and accept
 * casts each emitted value to ResponseEnvelope and hands it to onVoteTypesLoaded; any other type
 * throws ClassCastException.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

import io.reactivex.functions.Consumer;

final class VoteCreateResultConsumer implements Consumer<Object> {
    private final VoteCreateActivity activity;

    private VoteCreateResultConsumer(VoteCreateActivity activity) {
        this.activity = activity;
    }

    public static Consumer<Object> create(VoteCreateActivity activity){
        return new VoteCreateResultConsumer(activity);
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.onVoteTypesLoaded((ResponseEnvelope) o);
    }
}
