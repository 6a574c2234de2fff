/*
 * Click listener that captures a MineFragment and a ChangeTelephoneDialogBinding at creation. On
 * click it passes that dialog binding together with the clicked view to MineFragment.saveEmail.
 */
package com.sylevo.mobile.school.portal.fragment;

import android.view.View;

import com.sylevo.mobile.school.portal.databinding.ChangeTelephoneDialogBinding;

final class ItemBindingClickListener implements View.OnClickListener {
    private final MineFragment fragment;
    /**
     * Held final, so one listener serves only the dialog binding it was created with.
     */
    private final ChangeTelephoneDialogBinding dialogBinding;

    private ItemBindingClickListener(MineFragment mineFragment, ChangeTelephoneDialogBinding changeTelephoneDialogBinding) {
        this.fragment = mineFragment;
        this.dialogBinding = changeTelephoneDialogBinding;
    }

    public static View.OnClickListener create(MineFragment mineFragment, ChangeTelephoneDialogBinding changeTelephoneDialogBinding) {
        return new ItemBindingClickListener(mineFragment, changeTelephoneDialogBinding);
    }

    @Override
    public void onClick(View view) {
        this.fragment.saveEmail(this.dialogBinding, view);
    }
}
