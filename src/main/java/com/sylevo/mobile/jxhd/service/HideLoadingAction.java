/*
 * Singleton Action passed to doFinally in requestWithActivity. It closes the loading dialog on
 * completion, error or disposal alike.
 */
package com.sylevo.mobile.jxhd.service;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;

/**
 * Dismisses loading dialog when a request finishes.
 * 
 */
final class HideLoadingAction implements io.reactivex.functions.Action
{
    private static final HideLoadingAction instance = new HideLoadingAction();

    /**
     * The private constructor keeps the static instance unique.
     */
    private HideLoadingAction()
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
