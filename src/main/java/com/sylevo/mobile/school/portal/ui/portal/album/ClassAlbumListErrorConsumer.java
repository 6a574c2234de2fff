/*
 * RxJava error callback for the album page request. It casts the received object to Throwable and
 * passes it to the activity's handleError; any other type fails the cast.
 */
package com.sylevo.mobile.school.portal.ui.portal.album;

final class ClassAlbumListErrorConsumer implements io.reactivex.functions.Consumer {
    private final ClassAlbumListActivity activity;

    private ClassAlbumListErrorConsumer(ClassAlbumListActivity classAlbumListActivity) {
        this.activity = classAlbumListActivity;
    }

    public static io.reactivex.functions.Consumer create(ClassAlbumListActivity classAlbumListActivity) {
        return new ClassAlbumListErrorConsumer(classAlbumListActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
