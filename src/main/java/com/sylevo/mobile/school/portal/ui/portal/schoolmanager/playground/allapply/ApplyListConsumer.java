/*
 * Success callback for the apply-list request made in ClassRoomApplyAllFragment.onFirstVisible:
 * accept casts the emitted object to ClassRoomApplyListResponse and passes it to showApplyList,
 * which hands its list to showData; any other type throws ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply;

import com.sylevo.mobile.school.portal.bean.portal.ClassRoomApplyListResponse;

final class ApplyListConsumer implements io.reactivex.functions.Consumer {
    private final ClassRoomApplyAllFragment fragment;

    private ApplyListConsumer(ClassRoomApplyAllFragment classRoomApplyAllFragment) {
        this.fragment = classRoomApplyAllFragment;
    }

    public static io.reactivex.functions.Consumer create(ClassRoomApplyAllFragment classRoomApplyAllFragment) {
        return new ApplyListConsumer(classRoomApplyAllFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.showApplyList((ClassRoomApplyListResponse) obj);
    }
}
