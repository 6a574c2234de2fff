/*
 * Routes each successful updateUserPassword emission to ChangePasswordActivity.onChangePwdResponse
 * after casting it to DealResponse. accept declares throws Exception because that callback does,
 * and instances come only from create since the constructor is private.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class ChangePasswordResponseConsumer implements io.reactivex.functions.Consumer {
    private final ChangePasswordActivity activity;

    private ChangePasswordResponseConsumer(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    public static io.reactivex.functions.Consumer create(ChangePasswordActivity changePasswordActivity) {
        return new ChangePasswordResponseConsumer(changePasswordActivity);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.activity.onChangePwdResponse((DealResponse) obj);
    }
}
