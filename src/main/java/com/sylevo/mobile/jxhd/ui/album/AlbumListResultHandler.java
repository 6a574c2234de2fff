/*
 * Forwards a SOAP reply to AlbumListActivity.onDeleteResult. Create binds the activity. The
 * handler adds no logic or state of its own, so any reading of the reply happens in the activity.
 */
package com.sylevo.mobile.jxhd.ui.album;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class AlbumListResultHandler implements ResultHandler {
    private final AlbumListActivity activity;

    private AlbumListResultHandler(AlbumListActivity albumListActivity) {
        this.activity = albumListActivity;
    }

    public static ResultHandler create(AlbumListActivity albumListActivity) {
        return new AlbumListResultHandler(albumListActivity);
    }

    @Override
    public void onResult(ResponseEnvelope soapEnvelope) {
        this.activity.onDeleteResult(soapEnvelope);
    }
}
