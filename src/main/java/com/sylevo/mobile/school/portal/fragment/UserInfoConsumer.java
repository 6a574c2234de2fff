/*
 * RxJava success consumer holding a MineFragment. It casts the emitted item to UserInfoResponse
 * and calls MineFragment.onUserInfoLoaded; an item of another type makes the cast throw
 * ClassCastException.
 */
package com.sylevo.mobile.school.portal.fragment;

import com.sylevo.mobile.school.portal.bean.portal.UserInfoResponse;

final class UserInfoConsumer implements io.reactivex.functions.Consumer {
    private final MineFragment fragment;

    private UserInfoConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    public static io.reactivex.functions.Consumer create(MineFragment mineFragment) {
        return new UserInfoConsumer(mineFragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.fragment.onUserInfoLoaded((UserInfoResponse) obj);
    }
}
