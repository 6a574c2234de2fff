/*
 * Failure handler for praise requests: it ignores the Throwable and only dismisses the loading
 * dialog. Having no state, it is shared through one static instance.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;

final class PraiseErrorConsumer implements io.reactivex.functions.Consumer {

    private static final PraiseErrorConsumer INSTANCE = new PraiseErrorConsumer();

    private PraiseErrorConsumer() {
    }

    public static io.reactivex.functions.Consumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object e) throws Exception {
        DialogUtils.dismissLoadingDialog();
    }
}
