/*
 * Error callback for the applyDeal request sent from ClassRoomOperaFragment.onClick: accept casts
 * the object to Throwable and forwards it to the fragment's handleError; any other type fails with
 * ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply;

final class DealErrorConsumer implements io.reactivex.functions.Consumer {
    private final ClassRoomOperaFragment fragment;

    private DealErrorConsumer(ClassRoomOperaFragment classRoomOperaFragment) {
        this.fragment = classRoomOperaFragment;
    }

    public static io.reactivex.functions.Consumer create(ClassRoomOperaFragment classRoomOperaFragment) {
        return new DealErrorConsumer(classRoomOperaFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
