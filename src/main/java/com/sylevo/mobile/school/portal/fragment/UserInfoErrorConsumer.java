/*
 * RxJava error consumer holding a MineFragment: casts the emitted failure to Throwable and
 * forwards it to MineFragment.handleError. Instances are made only by the static create factory.
 */
package com.sylevo.mobile.school.portal.fragment;

final class UserInfoErrorConsumer implements io.reactivex.functions.Consumer {
    private final MineFragment fragment;

    private UserInfoErrorConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    public static io.reactivex.functions.Consumer create(MineFragment mineFragment) {
        return new UserInfoErrorConsumer(mineFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
