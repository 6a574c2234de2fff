/*
 * Error callback for the apply-list request in ClassRoomApplyAllFragment.onFirstVisible: accept
 * casts the object to Throwable and forwards it to the fragment's handleError; a value of another
 * type fails the cast with a ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply;

final class ApplyErrorConsumer implements io.reactivex.functions.Consumer {
    private final ClassRoomApplyAllFragment fragment;

    private ApplyErrorConsumer(ClassRoomApplyAllFragment classRoomApplyAllFragment) {
        this.fragment = classRoomApplyAllFragment;
    }

    public static io.reactivex.functions.Consumer create(ClassRoomApplyAllFragment classRoomApplyAllFragment) {
        return new ApplyErrorConsumer(classRoomApplyAllFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
