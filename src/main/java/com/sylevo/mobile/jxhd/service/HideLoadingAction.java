package com.sylevo.mobile.jxhd.service;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;

/**
 * Dismisses loading dialog when a request finishes.
 * 
 */
final class HideLoadingAction implements c.a.d.a_2
{
    /**
     * Stateless, so a single shared instance serves every request.
     */
    private static final HideLoadingAction instance = new HideLoadingAction();

    private HideLoadingAction()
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
