package com.sylevo.mobile.school.portal.ui.portal.album;

/**
 * Routes album list load errors, cast to Throwable, to the activity's handleError. It is the error
 * callback for that request.
 */
final class ClassAlbumListErrorConsumer implements c.a.d.e_2 {
    private final ClassAlbumListActivity activity;

    private ClassAlbumListErrorConsumer(ClassAlbumListActivity classAlbumListActivity) {
        this.activity = classAlbumListActivity;
    }

    public static c.a.d.e_2 create(ClassAlbumListActivity classAlbumListActivity) {
        return new ClassAlbumListErrorConsumer(classAlbumListActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
