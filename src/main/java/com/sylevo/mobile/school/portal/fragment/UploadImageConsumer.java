/*
 * RxJava success consumer holding a MineFragment. It casts each emitted item to
 * UploadImageResponse and calls MineFragment.onUploadResult, and any exception thrown there
 * escapes through accept's throws clause.
 */
package com.sylevo.mobile.school.portal.fragment;

import com.sylevo.mobile.school.portal.bean.portal.UploadImageResponse;

final class UploadImageConsumer implements io.reactivex.functions.Consumer {
    private final MineFragment fragment;

    private UploadImageConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    public static io.reactivex.functions.Consumer create(MineFragment mineFragment) {
        return new UploadImageConsumer(mineFragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.fragment.onUploadResult((UploadImageResponse) obj);
    }
}
