/*
 * Singleton error consumer used by requestWithActivity. Any throwable only closes the loading
 * dialog; it is neither logged nor shown to the user.
 */
package com.sylevo.mobile.jxhd.service;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;

/**
 * Dismisses loading dialog when a request fails.
 */
final class ErrorConsumer implements io.reactivex.functions.Consumer
{
    private static final ErrorConsumer instance = new ErrorConsumer();

    private ErrorConsumer()
    {
    }

    public static io.reactivex.functions.Consumer getInstance()
    {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception
    {
        DialogUtils.dismissLoadingDialog();
    }
}
