package com.sylevo.mobile.school.portal.fragment;

/**
 * Routes user-info failures to the same MineFragment.handleError used for uploads.
 */
final class UserInfoErrorConsumer implements c.a.d.e_2 {
    private final MineFragment fragment;

    private UserInfoErrorConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    public static c.a.d.e_2 create(MineFragment mineFragment) {
        return new UserInfoErrorConsumer(mineFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
