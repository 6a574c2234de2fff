/*
 * RxJava success callback for the album page request. It casts each emission to AlbumListRespone
 * and hands it to the activity's onAlbumListLoaded, which feeds the album list into the base list
 * paging.
 */
package com.sylevo.mobile.school.portal.ui.portal.album;

import com.sylevo.mobile.school.portal.bean.portal.AlbumListRespone;

final class AlbumListConsumer implements io.reactivex.functions.Consumer {
    private final ClassAlbumListActivity activity;

    private AlbumListConsumer(ClassAlbumListActivity classAlbumListActivity) {
        this.activity = classAlbumListActivity;
    }

    public static io.reactivex.functions.Consumer create(ClassAlbumListActivity classAlbumListActivity) {
        return new AlbumListConsumer(classAlbumListActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.onAlbumListLoaded((AlbumListRespone) obj);
    }
}
