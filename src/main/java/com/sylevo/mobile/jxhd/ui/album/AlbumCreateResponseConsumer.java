package com.sylevo.mobile.jxhd.ui.album;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * Passes a response to AlbumCreateActivity.handleCreateResult. The object must be a
 * ResponseEnvelope, or the cast throws.
 */
final class AlbumCreateResponseConsumer implements io.reactivex.functions.Consumer {
    private final AlbumCreateActivity activity;

    private AlbumCreateResponseConsumer(AlbumCreateActivity albumCreateActivity) {
        this.activity = albumCreateActivity;
    }

    public static io.reactivex.functions.Consumer create(AlbumCreateActivity albumCreateActivity) {
        return new AlbumCreateResponseConsumer(albumCreateActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleCreateResult((ResponseEnvelope) obj);
    }
}
