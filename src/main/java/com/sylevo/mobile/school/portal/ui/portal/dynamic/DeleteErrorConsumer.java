/*
 * Error handler for the list screen's delete request: it ignores the Throwable and only dismisses
 * the loading dialog. It keeps no state, so create returns one shared instance.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;

final class DeleteErrorConsumer implements io.reactivex.functions.Consumer {

    private static final DeleteErrorConsumer INSTANCE = new DeleteErrorConsumer();

    private DeleteErrorConsumer() {
    }

    public static io.reactivex.functions.Consumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object e) throws Exception {
        DialogUtils.dismissLoadingDialog();
    }
}
