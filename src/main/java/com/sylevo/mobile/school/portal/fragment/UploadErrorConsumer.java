package com.sylevo.mobile.school.portal.fragment;

/**
 * Routes upload failures to the fragment's shared handleError.
 */
final class UploadErrorConsumer implements c.a.d.e_2 {
    private final MineFragment fragment;

    private UploadErrorConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    public static c.a.d.e_2 create(MineFragment mineFragment) {
        return new UploadErrorConsumer(mineFragment);
    }

    @Override
    public void accept(Object obj) {
        // A non-Throwable value throws ClassCastException.
        this.fragment.handleError((Throwable) obj);
    }
}
