/*
 * Dialog button listener that holds the approval state chosen when the confirm dialog was built.
 * On click it hands that state, the dialog and the button index to ExamApprovalFragment.onConfirm,
 * which submits the current selection with that state.
 */
package com.sylevo.mobile.jxhd.ui.examine;

final class ConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    private final ExamApprovalFragment fragment;
    private final String approvalState;

    private ConfirmClickListener(ExamApprovalFragment fragment, String approvalState) {
        this.fragment = fragment;
        this.approvalState = approvalState;
    }

    public static android.content.DialogInterface.OnClickListener create(ExamApprovalFragment fragment, String approvalState) {
        return new ConfirmClickListener(fragment, approvalState);
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        fragment.onConfirm(approvalState, dialog, which);
    }
}
