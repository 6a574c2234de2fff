/*
 * RxJava error callback that casts each received object to Throwable and hands it to the
 * fragment's handleError. Any other value would fail the cast with a ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal;

final class ErrorConsumer implements io.reactivex.functions.Consumer {
    private final PortalHomeFragment fragment;

    private ErrorConsumer(PortalHomeFragment portalHomeFragment) {
        this.fragment = portalHomeFragment;
    }

    public static io.reactivex.functions.Consumer create(PortalHomeFragment portalHomeFragment) {
        return new ErrorConsumer(portalHomeFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
