/*
 * RxJava error callback for the album upload. It casts the received object to Throwable and passes
 * it to the activity's handleError; any other type fails the cast.
 */
package com.sylevo.mobile.school.portal.ui.portal.album;

final class AddPhotoErrorConsumer implements io.reactivex.functions.Consumer {
    private final AddPhotoActivity activity;

    private AddPhotoErrorConsumer(AddPhotoActivity addPhotoActivity) {
        this.activity = addPhotoActivity;
    }

    public static io.reactivex.functions.Consumer create(AddPhotoActivity addPhotoActivity) {
        return new AddPhotoErrorConsumer(addPhotoActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
