/*
 * Forwards the reply of the approval list request to HomeDashboardPresenter.onApprovalListLoaded;
 * create wraps a presenter so loadApprovalList can pass this handler to ApiRequests without
 * exposing the constructor.
 */
package com.sylevo.mobile.jxhd.ui.home.dashboard;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class ApprovalListLoadCallback implements ResultHandler {
    private final HomeDashboardPresenter presenter;

    private ApprovalListLoadCallback(HomeDashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultHandler create(HomeDashboardPresenter presenter) {
        return new ApprovalListLoadCallback(presenter);
    }

    @Override
    public void onResult(ResponseEnvelope result) {
        presenter.onApprovalListLoaded(result);
    }
}
