/*
 * Adapts RxJava's Consumer to SecondFragment: each emitted object is cast to YJYClassListResponse
 * and passed to onClassListLoaded, so an object of any other type throws ClassCastException.
 */
package com.sylevo.mobile.school.portal.fragment;

import com.sylevo.mobile.school.portal.bean.portal.YJYClassListResponse;

import io.reactivex.functions.Consumer;

final class ClassListConsumer implements Consumer {
    private final SecondFragment fragment;

    private ClassListConsumer(SecondFragment secondFragment) {
        this.fragment = secondFragment;
    }

    public static Consumer create(SecondFragment secondFragment) {
        return new ClassListConsumer(secondFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.onClassListLoaded((YJYClassListResponse) obj);
    }
}
