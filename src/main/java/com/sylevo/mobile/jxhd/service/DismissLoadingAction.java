/*
 * Singleton Action passed to doFinally in requestWithLifecycle. It closes the loading dialog
 * whether the request succeeds, fails or is disposed.
 */
package com.sylevo.mobile.jxhd.service;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;

/**
 * Dismisses loading dialog when a request finishes.
 */
final class DismissLoadingAction implements io.reactivex.functions.Action
{
    private static final DismissLoadingAction instance = new DismissLoadingAction();

    /**
     * Private, so the shared instance is the only one.
     */
    private DismissLoadingAction()
    {
    }

    public static io.reactivex.functions.Action getInstance()
    {
        return instance;
    }

    @Override
    public void run() throws Exception
    {
        DialogUtils.dismissLoadingDialog();
    }
}
