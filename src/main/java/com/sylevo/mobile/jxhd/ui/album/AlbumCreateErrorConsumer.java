/*
 * Routes an RxJava error to AlbumCreateActivity.handleError by casting the object to Throwable;
 * create binds the activity, and any other object type makes the cast throw.
 */
package com.sylevo.mobile.jxhd.ui.album;

final class AlbumCreateErrorConsumer implements io.reactivex.functions.Consumer {
    private final AlbumCreateActivity activity;

    private AlbumCreateErrorConsumer(AlbumCreateActivity albumCreateActivity) {
        this.activity = albumCreateActivity;
    }

    public static io.reactivex.functions.Consumer create(AlbumCreateActivity albumCreateActivity) {
        return new AlbumCreateErrorConsumer(albumCreateActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
