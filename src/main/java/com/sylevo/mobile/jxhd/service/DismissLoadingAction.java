package com.sylevo.mobile.jxhd.service;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;

/**
 * Dismisses loading dialog when a request finishes.
 */
final class DismissLoadingAction implements c.a.d.a_2
{
    /**
     * Stateless, so one shared instance serves every request.
     */
    private static final DismissLoadingAction instance = new DismissLoadingAction();

    private DismissLoadingAction()
    {
    }

    public static c.a.d.a_2 getInstance()
    {
        return instance;
    }

    @Override
    public void a() throws Exception
    {
        DialogUtils.dismissLoadingDialog();
    }
}
