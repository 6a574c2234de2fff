package com.sylevo.mobile.school.portal.ui.portal.album;

/**
 * Passes each error, cast to Throwable, to the activity's handleError and does nothing else.
 */
final class AddPhotoErrorConsumer implements c.a.d.e_2 {
    private final AddPhotoActivity activity;

    private AddPhotoErrorConsumer(AddPhotoActivity addPhotoActivity) {
        this.activity = addPhotoActivity;
    }

    public static c.a.d.e_2 create(AddPhotoActivity addPhotoActivity) {
        return new AddPhotoErrorConsumer(addPhotoActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
