package com.sylevo.mobile.school.portal.ui.portal.album;

import com.sylevo.mobile.school.portal.bean.portal.AlbumListRespone;

/**
 * Delivers each loaded page, cast to AlbumListRespone, to onAlbumListLoaded, which passes
 * data.albumList on to onDataLoaded.
 */
final class AlbumListConsumer implements c.a.d.e_2 {
    private final ClassAlbumListActivity activity;

    private AlbumListConsumer(ClassAlbumListActivity classAlbumListActivity) {
        this.activity = classAlbumListActivity;
    }

    public static c.a.d.e_2 create(ClassAlbumListActivity classAlbumListActivity) {
        return new AlbumListConsumer(classAlbumListActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.onAlbumListLoaded((AlbumListRespone) obj);
    }
}
