/*
 * Success callback for the applyDeal request in ClassRoomOperaFragment.onClick: accept casts the
 * object to DealResponse and passes it to showDealResult, which checks the response code and
 * closes the screen on success; other types throw ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class DealResponseConsumer implements io.reactivex.functions.Consumer {
    private final ClassRoomOperaFragment fragment;

    private DealResponseConsumer(ClassRoomOperaFragment classRoomOperaFragment) {
        this.fragment = classRoomOperaFragment;
    }

    public static io.reactivex.functions.Consumer create(ClassRoomOperaFragment classRoomOperaFragment) {
        return new DealResponseConsumer(classRoomOperaFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.showDealResult((DealResponse) obj);
    }
}
