package com.sylevo.mobile.school.portal.ui.portal.dynamic;

/**
 * Passes a Boolean result to DynamicCreateActivity$3.onConfirmed; any other argument fails the
 * cast.
 */
final class CreateConfirmConsumer implements io.reactivex.functions.Consumer {

    private final DynamicCreateActivity$3 owner;

    private CreateConfirmConsumer(DynamicCreateActivity$3 owner) {
        this.owner = owner;
    }

    public static io.reactivex.functions.Consumer create(DynamicCreateActivity$3 owner) {
        return new CreateConfirmConsumer(owner);
    }

    @Override
    public void accept(Object result) throws Exception {
        owner.onConfirmed((Boolean) result);
    }
}
