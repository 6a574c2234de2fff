/*
 * Adapts an RxJava Consumer to AddPhotoListener: each emitted value is cast to Boolean and handed
 * to onPermissionResult, so it must be subscribed only to a stream that emits Boolean values.
 */
package com.sylevo.mobile.jxhd.ui.album;

import io.reactivex.functions.Consumer;

final class AlbumPhotoCallback implements Consumer {
    private final AlbumPhotoListActivity.AddPhotoListener activity;

    private AlbumPhotoCallback(AlbumPhotoListActivity.AddPhotoListener activity) {
        this.activity = activity;
    }

    public static Consumer create(AlbumPhotoListActivity.AddPhotoListener activity) {
        return new AlbumPhotoCallback(activity);
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.onPermissionResult((Boolean) o);
    }
}
