/*
 * RxJava error consumer holding a MineFragment: casts the emitted object to Throwable and passes
 * it to MineFragment.handleError. Instances are made only through the static create factory.
 */
package com.sylevo.mobile.school.portal.fragment;

final class UploadErrorConsumer implements io.reactivex.functions.Consumer {
    private final MineFragment fragment;

    private UploadErrorConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    public static io.reactivex.functions.Consumer create(MineFragment mineFragment) {
        return new UploadErrorConsumer(mineFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
