package com.sylevo.mobile.school.portal.ui.portal.notice;

/**
 * Passes each value to the activity's handleError; a value that is not a Throwable fails the cast.
 */
final class NoticeListErrorConsumer implements c.a.d.e_2 {
    private final NoticeListActivity activity;

    private NoticeListErrorConsumer(NoticeListActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(NoticeListActivity activity) {
        return new NoticeListErrorConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
