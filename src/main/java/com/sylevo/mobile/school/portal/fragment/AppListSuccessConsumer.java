/*
 * Adapts an RxJava success callback to ApplicationFragment by holding the fragment and passing
 * each emitted value on to it.
 */
package com.sylevo.mobile.school.portal.fragment;

import com.sylevo.mobile.commonlibrary.basebean.AppListResponse;

/**
 * Hands ApplicationFragment's AppListResponse to onAppListResponse; any other value fails the cast.
 */
final class AppListSuccessConsumer implements io.reactivex.functions.Consumer {
    private final ApplicationFragment fragment;

    private AppListSuccessConsumer(ApplicationFragment applicationFragment) {
        this.fragment = applicationFragment;
    }

    public static io.reactivex.functions.Consumer create(ApplicationFragment applicationFragment) {
        return new AppListSuccessConsumer(applicationFragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Consumer's accept may throw. A wrong value type, or a failure inside onAppListResponse,
        // propagates out of this call.
        this.fragment.onAppListResponse((AppListResponse) obj);
    }
}
