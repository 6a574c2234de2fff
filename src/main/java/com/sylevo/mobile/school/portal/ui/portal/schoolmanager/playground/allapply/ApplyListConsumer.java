package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply;

import com.sylevo.mobile.school.portal.bean.portal.ClassRoomApplyListResponse;

/**
 * Callback that passes a successful application list to showApplyList.
 */
final class ApplyListConsumer implements c.a.d.e_2 {
    private final ClassRoomApplyAllFragment fragment;

    private ApplyListConsumer(ClassRoomApplyAllFragment classRoomApplyAllFragment) {
        this.fragment = classRoomApplyAllFragment;
    }

    public static c.a.d.e_2 create(ClassRoomApplyAllFragment classRoomApplyAllFragment) {
        return new ApplyListConsumer(classRoomApplyAllFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.showApplyList((ClassRoomApplyListResponse) obj);
    }
}
