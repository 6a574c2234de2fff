package com.sylevo.mobile.school.portal.ui.portal.notice;

/**
 * Passes each value to the activity's handleError; a value that is not a Throwable fails the cast.
 */
final class TotalNoticeErrorConsumer implements c.a.d.e_2 {
    private final TotalNoticeListActivity activity;

    private TotalNoticeErrorConsumer(TotalNoticeListActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(TotalNoticeListActivity activity) {
        return new TotalNoticeErrorConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
