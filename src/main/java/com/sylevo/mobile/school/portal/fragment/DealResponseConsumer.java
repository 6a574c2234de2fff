/*
 * Passes each emitted object to SecondFragment.onDealResult after casting it to DealResponse; the
 * fragment stays referenced for as long as this consumer lives, and a wrong type throws
 * ClassCastException.
 */
package com.sylevo.mobile.school.portal.fragment;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

import io.reactivex.functions.Consumer;

final class DealResponseConsumer implements Consumer {
    private final SecondFragment fragment;

    private DealResponseConsumer(SecondFragment secondFragment) {
        this.fragment = secondFragment;
    }

    public static Consumer create(SecondFragment secondFragment) {
        return new DealResponseConsumer(secondFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.onDealResult((DealResponse) obj);
    }
}
