/*
 * RxJava success callback for the album upload. It casts the response to DealResponse and passes
 * it to onAddAlbumResult, which closes the loading dialog and either finishes with RESULT_OK or
 * shows a failure toast.
 */
package com.sylevo.mobile.school.portal.ui.portal.album;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class SendResultConsumer implements io.reactivex.functions.Consumer {
    private final AddPhotoActivity activity;

    private SendResultConsumer(AddPhotoActivity addPhotoActivity) {
        this.activity = addPhotoActivity;
    }

    public static io.reactivex.functions.Consumer create(AddPhotoActivity addPhotoActivity) {
        return new SendResultConsumer(addPhotoActivity);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.activity.onAddAlbumResult((DealResponse) obj);
    }
}
