/*
 * Error consumer for fragment requests, built per call around the fragment that issued the
 * request. It closes the loading dialog and then shows the failure string as a toast.
 */
package com.sylevo.mobile.jxhd.service;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.tzyjy.teacher.R;

/**
 * Consumer for processing failure.
 */
final class FailureConsumer implements io.reactivex.functions.Consumer
{
    private final com.trello.rxlifecycle2.components.support.RxFragment lifecycleProvider;

    private FailureConsumer(com.trello.rxlifecycle2.components.support.RxFragment lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }

    public static io.reactivex.functions.Consumer create(com.trello.rxlifecycle2.components.support.RxFragment provider)
    {
        return new FailureConsumer(provider);
    }

    @Override
    public void accept(Object o) throws Exception
    {
        DialogUtils.dismissLoadingDialog();
        // Fragment.getString needs the fragment attached to a context; the lifecycle binding ends
        // the stream at DESTROY.
        ApiRequests.showToast(lifecycleProvider.getString(R.string.failure));
    }
}
