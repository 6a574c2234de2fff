/*
 * Adapts an RxJava callback to the create screen's photo click listener, which is fixed at
 * construction; each emission is forwarded unchanged apart from the cast.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

/**
 * Passes a Boolean result to DynamicCreateActivity.PhotoClickListener.onPermissionResult; any other argument fails the
 * cast.
 */
final class CreateConfirmConsumer implements io.reactivex.functions.Consumer {

    private final DynamicCreateActivity.PhotoClickListener owner;

    private CreateConfirmConsumer(DynamicCreateActivity.PhotoClickListener owner) {
        this.owner = owner;
    }

    public static io.reactivex.functions.Consumer create(DynamicCreateActivity.PhotoClickListener owner) {
        return new CreateConfirmConsumer(owner);
    }

    @Override
    public void accept(Object result) throws Exception {
        // A null emission would fail when unboxed if onPermissionResult takes a primitive boolean.
        owner.onPermissionResult((Boolean) result);
    }
}
