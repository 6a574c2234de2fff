/*
 * Forwards the reply of the class list request to HomeDashboardPresenter.onClassListLoaded; create
 * wraps a presenter so loadClassList can pass this handler to ApiRequests without exposing the
 * constructor.
 */
package com.sylevo.mobile.jxhd.ui.home.dashboard;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class ClassListLoadCallback implements ResultHandler {
    private final HomeDashboardPresenter presenter;

    private ClassListLoadCallback(HomeDashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultHandler create(HomeDashboardPresenter presenter) {
        return new ClassListLoadCallback(presenter);
    }

    @Override
    public void onResult(ResponseEnvelope result) {
        presenter.onClassListLoaded(result);
    }
}
