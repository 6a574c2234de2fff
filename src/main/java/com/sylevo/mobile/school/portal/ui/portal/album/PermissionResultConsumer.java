/*
 * Receives the Boolean emitted by the RxPermissions request that a grid tap starts, and passes it
 * to the listener's onPermissionResult. That method either opens the picker, warns about the
 * limit, or requests permissions again.
 */
package com.sylevo.mobile.school.portal.ui.portal.album;

final class PermissionResultConsumer implements io.reactivex.functions.Consumer {
    private final AddPhotoActivity.PhotoItemClickListener listener;

    private PermissionResultConsumer(AddPhotoActivity.PhotoItemClickListener photoItemClickListener) {
        this.listener = photoItemClickListener;
    }

    public static io.reactivex.functions.Consumer create(AddPhotoActivity.PhotoItemClickListener photoItemClickListener) {
        return new PermissionResultConsumer(photoItemClickListener);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.listener.onPermissionResult((Boolean) obj);
    }
}
